package app.ui;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final PageChanceDialog dialog;

    public DialogCancelClickListener(PageChanceDialog pageChanceDialog) {
        this.dialog = pageChanceDialog;
    }

    @Override
    public final void onClick(View view) {
        PageChanceDialog dialog = this.dialog;
        PageChanceDialog.Listener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
        dialog.P(false, false);
    }
}
