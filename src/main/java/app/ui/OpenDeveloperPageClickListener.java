package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.codebage.foryoupage.More;

/**
 * On a click, starts the More screen's click animation on the given layout and then passes a fixed
 * developer-page URL to More.openUrl.
 */
public final class OpenDeveloperPageClickListener implements View.OnClickListener {
    public final More more;
    public final ConstraintLayout constraintLayout;

    public OpenDeveloperPageClickListener(More more, ConstraintLayout constraintLayout) {
        this.more = more;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public final void onClick(View view) {
        this.more.animateClick(this.constraintLayout);
        this.more.openUrl("https://play.google.com/store/apps/developer?id=exampleStudio");
    }
}
