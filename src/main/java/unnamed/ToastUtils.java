/*
 * Shows the text as a short toast. Each call creates a new Toast, and a null text goes straight to
 * Toast.makeText.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Shows short toasts.
public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public final void show(@NonNull Context context, @Nullable CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
