package app.ui;

import android.view.View;
import android.widget.TextView;

import com.codebage.foryoupage.MainActivity;

/**
 * A click hands the activity and the text view to AdManager.showInterstitial as a
 * ShowLoadingAction. No check for a loaded ad is made here, so AdManager alone decides what runs.
 */
public final class ShowDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView textView;

    public ShowDialogClickListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        AdManager.showInterstitial(this.activity, new MainActivity.ShowLoadingAction(this.activity, this.textView));
    }
}
