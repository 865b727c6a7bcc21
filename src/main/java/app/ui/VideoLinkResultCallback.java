package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.codebage.foryoupage.MainActivity;

/**
 * Handles the result of the link-picking activity, which returns the link as the "result" string
 * extra.
 */
public final class VideoLinkResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public VideoLinkResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        String link = null;
        // data can be null, for example when the launched activity set no result Intent, so link
        // stays null.
        if (data != null) {
            link = data.getStringExtra("result");
        }

        // Any code but RESULT_OK counts as cancelled.
        if (resultCode == Activity.RESULT_OK) {
            // The slider is hidden on any successful result, even when no link came back.
            this.activity.imageSlider.setVisibility(View.GONE);
            if (link != null) {
                // Runs only for a non-null link, which is then passed to getDetails, written into
                // linkText, and shown with the Lottie animation.
                this.activity.getDetails(link);
                this.activity.linkText.setText(link);
                this.activity.lottieAnimation.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this.activity, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }

    }
}
