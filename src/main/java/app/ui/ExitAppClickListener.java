package app.ui;

import android.view.View;

/**
 * A click finishes the fragment's host activity and then ends the whole process with exit status
 * 0.
 */
public final class ExitAppClickListener implements View.OnClickListener {
    public final SubscribeDialogFragment fragment;

    public ExitAppClickListener(SubscribeDialogFragment subscribeDialogFragment) {
        this.fragment = subscribeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
        System.exit(0);
    }
}
