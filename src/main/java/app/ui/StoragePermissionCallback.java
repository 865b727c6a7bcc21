package app.ui;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.codebage.foryoupage.MainActivity;

/**
 * Receives the outcome of a permission request. A denial shows a toast explaining why reading
 * storage is needed. A grant opens the video picker through pickVideo and then shows a
 * confirmation toast.
 */
public final class StoragePermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public StoragePermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean isGranted) {
        // The Boolean is unboxed here, so a null result would throw NullPointerException.
        if (!isGranted) {
            Toast.makeText(this.activity, "To pick video from gallery you need to allow me to read External Storage", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.pickVideo();
            Toast.makeText(this.activity, "Permission Granted", Toast.LENGTH_SHORT).show();
        }
    }
}
