package com.codebage.foryoupage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import tiktok.OembedStub;

/**
 * Runs the app as its launcher does, against the TikTok stand-in in stubs/.
 */
final class AppRun {
    /**
     * This class holds only static helpers and is never instantiated.
     */
    private AppRun() {
    }

    /** Starts the TikTok stand-in and points getDetails at it. */
    static OembedStub startStub() throws Exception {
        OembedStub stub = new OembedStub();
        // getDetails reads this static field on every call, so the change reaches activities that
        // are already running.
        MainActivity.oembedEndpoint = stub.endpoint();
        return stub;
    }

    /** Launches the manifest's launcher activity and follows the splash to MainActivity. */
    static MainActivity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest's launcher entry, so the run follows whatever activity
        // the manifest names.
        Class<? extends Activity> splashClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        // Three seconds covers the splash's 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        if (!splash.isFinishing()) {
            throw new AssertionError("the splash did not hand over");
        }
        // MainActivity is built from the exact intent the splash started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time because the lookup runs on a real background thread.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Idling runs work posted to the main thread, and the sleep gives the worker thread
            // time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
