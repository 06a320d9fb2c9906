/*
 * Finds the current process name by matching Process.myPid() against the running app processes.
 * When no entry matches, it falls back to Application.getProcessName() on API 28 and later, and
 * otherwise returns null.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

// Finds the name of the running process.
public final class ProcessHelper {
    public static final ProcessHelper INSTANCE = new ProcessHelper();

    private ProcessHelper() {
    }

    @Nullable
    public final String getProcessName(@NonNull Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list skips the loop and goes straight to the
        // version fallback.
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // The fallback is reached only when no listed process has this pid, so a matching entry
        // always wins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }
}
