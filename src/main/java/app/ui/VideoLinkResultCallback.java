package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.codebage.foryoupage.MainActivity;

/**
 * Handles the link screen result: on success with a link it hides the slider, loads details and
 * shows the link.
 */
public final class VideoLinkResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public VideoLinkResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        var result = (ActivityResult) obj;

        int resultCode = result.getResultCode();
        Intent data = result.getData();
        String link = null;
        if (data != null) {
            link = data.getStringExtra("result");
        }

        // -1 is Activity.RESULT_OK; any other code counts as cancelled.
        if (resultCode == -1) {
            View imageSlider = this.activity.imageSlider;
            imageSlider.setVisibility(View.GONE);
            // A success without a "result" extra only hides the slider and shows nothing else.
            if (link != null) {
                this.activity.getDetails(link);
                TextView linkText = this.activity.linkText;
                linkText.setText(link);
                View lottieAnimation = this.activity.lottieAnimation;
                lottieAnimation.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this.activity, "Task Cancelled", 0).show();
        }

    }
}
