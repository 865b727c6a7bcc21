/*
 * Launches the app through AppRun against a new OembedStub and prints the view tree under the
 * content root. The tree is walked depth first, one line per view, with two more spaces of indent
 * for each level.
 */
package com.codebage.foryoupage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tiktok.OembedStub;

/**
 * The README's start command (mvn -q test -Dtest=Start): starts the app under Robolectric, its host
 * here, and prints the main screen's views. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The stub starts before launch so that the printed endpoint is the one getDetails will
        // use.
        OembedStub stub = AppRun.startStub();
        MainActivity main = AppRun.launch();
        System.out.println("Started " + main.getClass().getName() + "; oEmbed stand-in at " + MainActivity.oembedEndpoint);
        print(main.getWindow().getDecorView().findViewById(android.R.id.content), "");
        // Stopping the stub leaves no server running after the printout.
        stub.stop();
    }

    private static void print(View view, String indent) {
        // Views without an id print "-" because getResourceEntryName throws for View.NO_ID.
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        // Any visibility other than VISIBLE or GONE is printed as "invisible".
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + view.getClass().getSimpleName() + " id=" + id + text + " " + visibility);
        // Children are printed right after their parent, so the output follows the layout's
        // nesting.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
