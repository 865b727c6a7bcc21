package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.codebage.foryoupage.More;

/**
 * On a click, runs More.animateClick on the given layout first and then passes a fixed channel URL
 * to More.openUrl.
 */
public final class OpenYoutubeClickListener implements View.OnClickListener {
    public final More more;
    public final ConstraintLayout constraintLayout;

    public OpenYoutubeClickListener(More more, ConstraintLayout constraintLayout) {
        this.more = more;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public final void onClick(View view) {
        this.more.animateClick(this.constraintLayout);
        this.more.openUrl("https://www.youtube.com/c/ExampleChannel");
    }
}
