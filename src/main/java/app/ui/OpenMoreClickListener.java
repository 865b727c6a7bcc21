package app.ui;

import android.content.Intent;
import android.view.View;

import com.codebage.foryoupage.MainActivity;
import com.codebage.foryoupage.More;

/**
 * A click starts the More activity on top of the main activity, which is not finished and stays
 * beneath it in the back stack.
 */
public final class OpenMoreClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, More.class));
    }
}
