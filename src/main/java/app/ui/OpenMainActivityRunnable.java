package app.ui;

import android.content.Intent;

import com.codebage.foryoupage.MainActivity;
import com.codebage.foryoupage.SplashScreen;

/**
 * Leaves the splash screen: it starts MainActivity and then finishes the splash screen, so Back
 * does not return to it.
 */
public final class OpenMainActivityRunnable implements Runnable {
    public final SplashScreen splashScreen;

    public OpenMainActivityRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void run() {
        this.splashScreen.startActivity(new Intent(this.splashScreen, MainActivity.class));
        this.splashScreen.finish();
    }
}
