package app.ui;

import android.content.DialogInterface;

/**
 * Closes the dialog the click came from and ignores which button was pressed.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
