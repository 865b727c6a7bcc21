package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SubscribeChannelClickListener implements View.OnClickListener {
    public final SubscribeDialogFragment fragment;

    public SubscribeChannelClickListener(SubscribeDialogFragment subscribeDialogFragment) {
        this.fragment = subscribeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeDialogFragment fragment = this.fragment;
        fragment.P(false, false);
        Uri uri = Uri.parse("https://www.youtube.com/c/ExampleChannel");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        androidx.fragment.app.FragmentHostCallback host = fragment.H;
        // The host is needed for a Context; a detached fragment has none, so the launch fails with
        // an exception instead.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        Context context = host.r;
        compat.ContextUtils.ActivityLauncher.startActivity(context, intent, null);
    }
}
