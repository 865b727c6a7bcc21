package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.codebage.foryoupage.MainActivity;

/**
 * Runs on the main thread for each posted step. It copies sliderPosition into the progress bar and
 * shows a status message at a few fixed positions. At 100 it either shows an interstitial ad or
 * shows the completion dialog directly. From 0 at 200 ms per step, "Starting..." appears after 0.4
 * s, "Done" after 19.6 s, and the finish branch runs after 20 s.
 */
public final class ProgressTextRunnable implements Runnable {
    public final MainActivity activity;

    public ProgressTextRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProgressBar progressBar = this.activity.progressBar;
        if (progressBar != null) {
            // A null bar is skipped, so the status text can still update without it.
            progressBar.setProgress(this.activity.sliderPosition);
        }

        TextView statusText;
        // Only the listed positions act; any other value leaves the last message on screen.
        switch (this.activity.sliderPosition) {
            case 2:
                // textSwitcher is used here as a plain TextView, and a null view is skipped.
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    statusText.setText("Starting...");
                }
                break;
            case 10:
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    statusText.setText("Checking video quality...");
                }
                break;
            case 20:
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    statusText.setText("Checking video content...");
                }
                break;
            case 30:
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    statusText.setText("Checking video lenght...");
                }
                break;
            case 50:
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    statusText.setText("Please wait....");
                }
                break;
            case 70:
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    statusText.setText("Completing....");
                }
                break;
            case 98:
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    statusText.setText("Done");
                }
                break;
            case 99:
                statusText = this.activity.textSwitcher;
                if (statusText != null) {
                    // Position 99 clears the text, so the view is empty when the finish branch
                    // runs at 100.
                    statusText.setText("");
                }
                break;
            case 100:
                // A loaded ad is shown with a MainActivityAction as its follow-up; with no ad, the
                // completion dialog opens at once.
                if (AdManager.interstitialAd != null) {
                    AdManager.showInterstitial(this.activity, new MainActivityAction(this.activity));
                } else {
                    this.activity.showCompleteDialog();
                }
                break;
        }

    }
}
