/*
 * Two-button confirmation dialog whose message defaults to confirm_message; subclasses pick
 * another text through the protected constructor, or change the button handling by overriding
 * onConfirmClick and onCancelClick, which by default forward to the Listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvitec.prices.jbbyp.R;

public class ConfirmDialog extends Dialog {
    public interface Listener {
        void onConfirm();

        /**
         * Does nothing by default, so a cancel tap leaves the dialog open unless the listener
         * dismisses it.
         */
        default void onCancel() {
        }
    }

    private final Listener listener;

    public ConfirmDialog(Context context, Listener listener) {
        this(context, R.string.confirm_message, listener);
    }

    protected ConfirmDialog(Context context, int messageId, Listener listener) {
        super(context, R.style.DialogTheme2);
        this.listener = listener;
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(messageId);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the dialog is already closing when onConfirmClick runs.
                closeDialog();
                onConfirmClick();
            }
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClick();
            }
        });
    }

    protected void onConfirmClick() {
        this.listener.onConfirm();
    }

    protected void onCancelClick() {
        this.listener.onCancel();
    }

    public final void closeDialog() {
        dismiss();
    }
}
