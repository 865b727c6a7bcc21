package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.codebage.foryoupage.MainActivity;
import com.codebage.foryoupage.R;

/**
 * A click plays a bounce animation and then resets the main screen. When an interstitial is
 * loaded, the reset is deferred to a ResetViewsAction shown through AdManager.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button resetButton;

    public ResetClickListener(MainActivity activity, Button resetButton) {
        this.activity = activity;
        this.resetButton = resetButton;
    }

    @Override
    public final void onClick(View view) {
        this.resetButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.bounce));
        if (AdManager.interstitialAd != null) {
            AdManager.showInterstitial(this.activity, new MainActivity.ResetViewsAction(this.activity));
            return;
        }

        // No ad is ready, so a new load is requested and the views reset right away without
        // waiting for it.
        AdManager.loadInterstitial(this.activity);
        this.activity.resetViews();
    }
}
