package app.ui;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.codebage.foryoupage.MainActivity;

/**
 * Receives the storage permission result and opens the video picker only when it was granted.
 */
public final class StoragePermissionCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public StoragePermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Unboxing throws if the result is null.
        var isGranted = (Boolean) obj;
        if (!isGranted) {
            Toast.makeText(this.activity, "To pick video from gallery you need to allow me to read External Storage", 0).show();
        } else {
            this.activity.pickVideo();
            Toast.makeText(this.activity, "Permission Granted", 0).show();
        }
    }
}
