package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.codebage.foryoupage.MainActivity;

/**
 * Runs on a background thread, stepping the activity's sliderPosition up and posting each step to
 * the main thread for display.
 */
public final class ProgressIncrementRunnable implements Runnable {
    public final MainActivity activity;

    public ProgressIncrementRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Advances the progress one step every 200 ms until it reaches 100.
        while (true) {
            // The check comes before the increment, so a counter that starts below 100 ends at
            // exactly 100. A counter already at 100 or above posts nothing.
            if (this.activity.sliderPosition >= 100) {
                return;
            }
            this.activity.sliderPosition += 1;
            // Views must be touched on the main thread, so each step is handed over through a
            // main-looper Handler.
            new Handler(Looper.getMainLooper()).post(new ProgressTextRunnable(this.activity));

            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                // An interrupt only prints the trace, and the loop keeps going.
                e.printStackTrace();
            }
        }
    }
}
