package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.codebage.foryoupage.R;

/**
 * Shows the subscribe dialog from its own layout. The done button dismisses the dialog and opens
 * the channel page through SubscribeChannelClickListener. The "don't show again" text finishes the
 * activity and exits the process through ExitAppClickListener.
 */
public class SubscribeDialogFragment extends DialogFragment {
    public static final int NO_FLAGS = 0;

    public SubscribeDialogFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.subscribe_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both lookups depend on these ids existing in subscribe_dialog; a missing id makes
        // findViewById return null, and the next call throws.
        Button doneButton = view.findViewById(R.id.done_dialog);
        doneButton.setOnClickListener(new SubscribeChannelClickListener(this));
        TextView dontShowAgainText = view.findViewById(R.id.dntshowagainsub);
        dontShowAgainText.setOnClickListener(new ExitAppClickListener(this));

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Adds nothing to the default DialogFragment dialog.
        return super.onCreateDialog(savedInstanceState);
    }

}
