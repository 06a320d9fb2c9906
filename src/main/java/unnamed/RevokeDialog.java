/*
 * A ConfirmDialog with the revoke message: confirm calls the given listener and cancel closes the
 * dialog.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralvitec.prices.jbbyp.R;

public final class RevokeDialog extends ConfirmDialog {
    public interface Listener {
        void onConfirm();
    }

    public RevokeDialog(FragmentActivity activity, Listener listener) {
        super(activity, R.string.revoke_message, listener::onConfirm);
    }

    @Override
    protected void onCancelClick() {
        closeDialog();
    }
}
