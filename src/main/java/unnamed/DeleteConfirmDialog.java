/*
 * Specializes ConfirmDialog for deletion; it asserts the activity is non-null only after the
 * superclass constructor has already received it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class DeleteConfirmDialog extends ConfirmDialog {
    public DeleteConfirmDialog(FragmentActivity activity, Listener listener) {
        super(activity, listener);
        NullChecks.checkNotNullValue(activity, ByteDecryptUtils.decrypt(new byte[]{}, 52));
    }
}
