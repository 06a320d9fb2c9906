/*
 * Two independent lookups that never return null: the channel comes from the manifest meta-data
 * and the token from AppStateManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

// Reads the install channel and the stored login token.
public final class LoginStateHolder {
    public static final LoginStateHolder INSTANCE = new LoginStateHolder();

    private LoginStateHolder() {
    }

    @NonNull
    public final String getChannel(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the app declares no meta-data; a missing UMENG_CHANNEL key
            // also yields "".
            String channel = info.metaData != null ? info.metaData.getString("UMENG_CHANNEL") : null;
            return channel != null ? channel : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @NonNull
    public final String getToken(@NonNull Context context) {
        // Reads the "token" key from MMKV; an unset or cleared key gives "".
        String token = AppStateManager.INSTANCE.getString("token");
        return token != null ? token : "";
    }
}
