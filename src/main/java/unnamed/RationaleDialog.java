/*
 * A ConfirmDialog whose message depends on type: 2 picks the storage rationale, and any other
 * value picks the general permission one. Confirm calls the listener set through
 * setOnConfirmListener, if there is one, and cancel closes the dialog.
 */
package unnamed;

import android.app.Activity;

import com.ralvitec.prices.jbbyp.R;

public final class RationaleDialog extends ConfirmDialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener onConfirmListener;

    public RationaleDialog(Activity activity, int type) {
        // Clicks are routed through the overrides below, so the base listener stays idle.
        super(activity, type == 2 ? R.string.rationale_storage : R.string.rationale_permission, () -> {
        });
    }

    public final void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    protected void onConfirmClick() {
        // Without a listener, confirm does nothing, and this path does not close the dialog.
        if (this.onConfirmListener != null) {
            this.onConfirmListener.onConfirm();
        }
    }

    @Override
    protected void onCancelClick() {
        closeDialog();
    }
}
