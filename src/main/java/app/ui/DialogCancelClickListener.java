/*
 * Handles a click by first calling the dialog's dismiss callback, if one is set, and then
 * dismissing the dialog. The callback therefore runs before dismiss() is called.
 */
package app.ui;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final PageChanceDialog dialog;

    public DialogCancelClickListener(PageChanceDialog pageChanceDialog) {
        this.dialog = pageChanceDialog;
    }

    @Override
    public final void onClick(View view) {
        PageChanceDialog.DialogCallback listener = this.dialog.dismissListener;
        if (listener != null) {
            listener.onFinished();
        }
        this.dialog.dismiss();
    }
}
