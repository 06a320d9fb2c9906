/*
 * Shows a permission message, with no buttons or listeners: type 2 picks
 * permission_storage_message and any other value picks permission_message.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ralvitec.prices.jbbyp.R;

public final class PermissionDialog extends Dialog {
    public PermissionDialog(Activity activity, int type) {
        super(activity, R.style.DialogTheme2);
        setContentView(R.layout.dialog_permission);
        TextView messageView = (TextView) findViewById(R.id.tv_dialog_message);
        messageView.setText(type == 2 ? R.string.permission_storage_message : R.string.permission_message);
    }
}
