package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.codebage.foryoupage.BrowserActivity;
import com.codebage.foryoupage.MainActivity;

import java.util.Locale;

/**
 * On a click, shows the interstitial with a UsernameSubmitAction if one is loaded. Otherwise it
 * requests a new ad load and handles the username directly: a non-empty name opens BrowserActivity
 * through the activity's browserLauncher, and an empty one shows a toast.
 */
public final class UsernameSubmitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public UsernameSubmitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AdManager.interstitialAd != null) {
            AdManager.showInterstitial(this.activity, new MainActivity.UsernameSubmitAction(this.activity));
        } else {
            AdManager.loadInterstitial(this.activity);
            // Locale.ROOT keeps lowercasing independent of the device language, so "MyName" always
            // becomes "myname".
            String userName = this.activity.userNameEd.getText().toString().toLowerCase(Locale.ROOT);
            // Nothing is trimmed, so a name of only spaces still passes.
            if (userName.length() > 0) {
                Intent intent = new Intent(this.activity, BrowserActivity.class);
                // Passed under the "username" key, in lowercase.
                intent.putExtra("username", userName);
                this.activity.browserLauncher.launch(intent);
            } else {
                Toast.makeText(this.activity, "Please enter your username", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
