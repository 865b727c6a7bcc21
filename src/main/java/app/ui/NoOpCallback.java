package app.ui;

import sdk.InitializationListener;
import sdk.InitializationStatus;

/**
 * Ignores the SDK initialization result.
 */
public final class NoOpCallback implements InitializationListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
