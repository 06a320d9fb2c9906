/*
 * Requests runtime permissions and answers through a ResultStream: if all are already granted it
 * delivers at once, otherwise a headless RequestFragment, found by TAG and reused per activity,
 * asks the system and delivers when the callback arrives.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class PermissionRequester {
    private static final String TAG = "PermissionRequester";
    /**
     * Only callbacks carrying this code are answered.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public ResultStream<PermissionResult> request(String... permissions) {
        ResultStream<PermissionResult> stream = new ResultStream<>();
        if (PermissionHelper.INSTANCE.arePermissionsGranted(this.activity, permissions)) {
            stream.deliver(new PermissionResult(true, false));
            return stream;
        }

        FragmentManager manager = this.activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        RequestFragment fragment;
        if (existing instanceof RequestFragment) {
            fragment = (RequestFragment) existing;
        } else {
            fragment = new RequestFragment();
            // commitNow attaches the fragment before requestPermissions, which needs an attached
            // fragment.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // Set before the request, so the callback finds it.
        fragment.stream = stream;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return stream;
    }

    // Headless fragment that receives the system permission callback.
    public static final class RequestFragment extends Fragment {
        ResultStream<PermissionResult> stream;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || this.stream == null) {
                return;
            }
            // Starts false on an empty result array, which the system sends when the request is
            // interrupted; any denial then clears it.
            boolean granted = grantResults.length > 0;
            boolean permanentlyDenied = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // A denial with no rationale to show counts as permanent, e.g. [GRANTED,
                    // DENIED] with no rationale gives granted false and permanentlyDenied true.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        permanentlyDenied = true;
                    }
                }
            }
            ResultStream<PermissionResult> target = this.stream;
            // Cleared before delivery, so a repeated callback finds null and returns.
            this.stream = null;
            target.deliver(new PermissionResult(granted, permanentlyDenied));
        }
    }
}
