package app.ui;

import android.content.DialogInterface;

import com.codebage.foryoupage.MainActivity;

/**
 * Closes the main activity when a button on its dialog is pressed; the dialog and the button index
 * are not used.
 */
public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FinishActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
