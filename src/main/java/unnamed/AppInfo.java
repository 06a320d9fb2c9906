package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

// Short app and device info sent with feedback: version, model, Android release.
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    @NonNull
    public final String get(@NonNull Context context) {
        return AppInfoUtils.INSTANCE.getVersionName(context) + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }
}
