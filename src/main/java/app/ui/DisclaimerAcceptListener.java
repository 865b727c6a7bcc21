package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.codebage.foryoupage.BrowserActivity;

/**
 * Records that the disclaimer was accepted by saving "info" as true in the activity's shared
 * preferences.
 */
public final class DisclaimerAcceptListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;

    public DisclaimerAcceptListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences preferences = this.activity.sharedPreferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putBoolean("info", true);
                if (updatedEditor != null) {
                    // apply() writes the change in the background, so the click does not wait for
                    // disk.
                    updatedEditor.apply();
                }
            }
        }
        // Reached even when the preferences or editor are null, so the dialog closes in every
        // case.
        dialogInterface.dismiss();
    }
}
