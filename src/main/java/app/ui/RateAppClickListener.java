package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.codebage.foryoupage.More;

/**
 * On a click, runs the More screen's click animation on the given layout and then passes the app's
 * fixed store-page URL to More.openUrl.
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final More more;
    public final ConstraintLayout constraintLayout;

    public RateAppClickListener(More more, ConstraintLayout constraintLayout) {
        this.more = more;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public final void onClick(View view) {
        this.more.animateClick(this.constraintLayout);
        this.more.openUrl("https://play.google.com/store/apps/details?id=com.examplestudio.videoapp");
    }
}
