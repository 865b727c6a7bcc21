package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.codebage.foryoupage.More;

/**
 * On a click, animates the given layout through More.animateClick and then hands a fixed profile
 * URL to More.openUrl, in that order.
 */
public final class OpenInstagramClickListener implements View.OnClickListener {
    public final More more;
    public final ConstraintLayout constraintLayout;

    public OpenInstagramClickListener(More more, ConstraintLayout constraintLayout) {
        this.more = more;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public final void onClick(View view) {
        this.more.animateClick(this.constraintLayout);
        this.more.openUrl("https://www.instagram.com/examplestudio/");
    }
}
