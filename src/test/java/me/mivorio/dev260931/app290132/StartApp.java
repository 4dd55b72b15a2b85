/*
 * main runs the single start test through JUnitCore, prints each failure's stack trace to stderr
 * and exits with the result. start runs the activity's whole startup with setup and fills an
 * options menu by hand. It then prints the action bar title, the WebView's last loaded URL and
 * every menu title.
 */
package me.mivorio.dev260931.app290132;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * The start: launches Website173334 under Robolectric and prints what its screen holds. Not a
 * test; main runs it through JUnit, which Robolectric needs, and exits when it ends. The system
 * property "page", when set, is passed as the NAVIGATION_PAGE extra.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code tells a calling script how the run went: 0 when start passed, 1 on any
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String page = System.getProperty("page", "");
        // An empty property adds no extra, just as an unset one does, so the activity opens the
        // page it chooses when no extra is given.
        if (!page.isEmpty()) {
            intent.putExtra("me.mivorio.dev260931.app290132.NAVIGATION_PAGE", page);
        }
        Website173334 activity = Robolectric.buildActivity(Website173334.class, intent).setup().get();
        // Menu items exist only after onCreateOptionsMenu fills this RoboMenu, so the printed list
        // shows exactly what that method adds.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Page: " + shadowOf(activity.webView).getLastLoadedUrl());
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }
}
