package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class SubscribeChannelClickListener implements View.OnClickListener {
    public final SubscribeDialogFragment fragment;

    public SubscribeChannelClickListener(SubscribeDialogFragment subscribeDialogFragment) {
        this.fragment = subscribeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeDialogFragment fragment = this.fragment;
        fragment.dismiss();
        Uri uri = Uri.parse("https://www.youtube.com/c/ExampleChannel");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = fragment.getContext();
        // The host is needed for a Context; a detached fragment has none, so the launch fails with
        // an exception instead.
        if (context == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        ContextCompat.startActivity(context, intent, null);
    }
}
