/*
 * Receives the result of the picker launch. On success with a Uri, it shows a wait toast, loads
 * the Uri with Glide as a center-cropped bitmap into the activity's image view, and hides the
 * Lottie animation view. Any other result code shows "Task Cancelled".
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.codebage.foryoupage.MainActivity;

public final class ImagePickedResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public ImagePickedResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Success with no data or no Uri does nothing, not even a toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        Toast.makeText(this.activity, "Wait a second", Toast.LENGTH_SHORT).show();
                        // Glide fetches and decodes asynchronously; DownsampleStrategy.DEFAULT
                        // scales large images down while decoding, and CenterCrop fills the view
                        // by cropping the overflow.
                        RequestBuilder<Bitmap> builder = Glide.with(this.activity).asBitmap().load(uri).downsample(DownsampleStrategy.DEFAULT).transform(new CenterCrop());
                        builder.into(this.activity.imageView);
                        // Runs right after the request is queued, not when the image finishes
                        // loading.
                        this.activity.lottieAnimation.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // Exceptions raised while building or starting the request are only
                        // printed; the user sees the earlier wait toast and nothing else.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(this.activity, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }

    }
}
