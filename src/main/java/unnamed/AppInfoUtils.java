/*
 * Returns the installed package's versionName, or an empty string when it is null or the lookup
 * fails.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

// Reads the app's version.
public final class AppInfoUtils {
    public static final AppInfoUtils INSTANCE = new AppInfoUtils();

    private AppInfoUtils() {
    }

    @NonNull
    public final String getVersionName(@NonNull Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }
}
