package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A click closes the subscribe dialog and then opens a fixed channel URL with an ACTION_VIEW
 * intent, which lets the system choose a handler.
 */
public final class SubscribeChannelClickListener implements View.OnClickListener {
    public final SubscribeDialogFragment fragment;

    public SubscribeChannelClickListener(SubscribeDialogFragment subscribeDialogFragment) {
        this.fragment = subscribeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
        Uri uri = Uri.parse("https://www.youtube.com/c/ExampleChannel");
        // If no app can handle the intent, ActivityNotFoundException is thrown.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A detached fragment has no Context, so the launch fails with an IllegalStateException.
        ContextCompat.startActivity(this.fragment.requireContext(), intent, null);
    }
}
