package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.codebage.foryoupage.MainActivity;
import com.codebage.foryoupage.R;

/**
 * Plays a bounce animation on the button. If the activity's image view has a drawable, it starts
 * the timed progress; otherwise it shows a toast.
 */
public final class GenerateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button generateButton;

    public GenerateClickListener(MainActivity activity, Button generateButton) {
        this.activity = activity;
        this.generateButton = generateButton;
    }

    @Override
    public final void onClick(View view) {
        this.generateButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.bounce));
        if (this.activity.imageView.getDrawable() != null) {
            this.activity.imageSlider.setVisibility(View.GONE);
            // The counter sleeps between steps, so it runs on a new background thread rather than
            // the UI thread. Each accepted click starts another such thread.
            new Thread(new ProgressIncrementRunnable(this.activity)).start();
            return;
        }

        Toast.makeText(this.activity, "No video picked", Toast.LENGTH_SHORT).show();
    }
}
