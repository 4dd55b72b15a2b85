/*
 * Robolectric tests of the Website173334 activity, through what it does. They cover the page
 * chosen by the NAVIGATION_PAGE extra, the refresh and About items, back navigation, state
 * restore, WebView pause and resume, and the download and geolocation clients it installs. Each
 * test starts from launch and reaches the WebView through the activity's webView field and
 * Robolectric's ShadowWebView.
 */
package me.mivorio.dev260931.app290132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Website173334Test {

    private static final String START_PAGE = "file:///android_asset/Website173334/index.html";

    private static ActivityController<Website173334> launch(String page) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // A null page leaves the extra out, which differs from an empty string;
        // namedPageLoadsFromAssetsAndEmptyNameFallsBackToStartPage shows both open the start page.
        if (page != null) {
            intent.putExtra("me.mivorio.dev260931.app290132.NAVIGATION_PAGE", page);
        }
        // Returns the controller before the activity is created, so a test can choose setup(),
        // setup(state) or a later pause.
        return Robolectric.buildActivity(Website173334.class, intent);
    }

    /** Robolectric gives a SherlockActivity no options menu, so the test builds one. */
    private static Menu createMenu(Website173334 activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void opensStartPageUnderAppTitle() {
        Website173334 activity = launch(null).setup().get();

        assertEquals("Website173334", activity.getSupportActionBar().getTitle());
        assertEquals(START_PAGE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void namedPageLoadsFromAssetsAndEmptyNameFallsBackToStartPage() {
        // The expected URL is the asset folder path followed by the page name exactly as given,
        // leading slash included.
        Website173334 named = launch("/other.html").setup().get();
        Website173334 empty = launch("").setup().get();

        assertEquals("file:///android_asset/Website173334/other.html", shadowOf(named.webView).getLastLoadedUrl());
        assertEquals(START_PAGE, shadowOf(empty.webView).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileLoading() {
        Website173334 activity = launch(null).setup().get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // This sets showRefreshProgress while no options menu exists yet.
        client.onPageStarted(activity.webView, START_PAGE, null);

        // The load began before the menu existed; the menu picks the progress up.
        MenuItem refresh = createMenu(activity).findItem(R.id.refresh);
        // A ProgressBar action view marks a running load; onPageFinished then has to clear the
        // action view to null.
        assertTrue(refresh.getActionView() instanceof ProgressBar);
        client.onPageFinished(activity.webView, START_PAGE);
        assertNull(refresh.getActionView());

        // Refresh reports the item as handled and reloads the WebView exactly once.
        assertTrue(activity.onOptionsItemSelected(refresh));
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());

        // With no WebView, refresh must still return true and must not throw.
        activity.webView = null;
        assertTrue(activity.onOptionsItemSelected(refresh));
    }

    @Test
    public void aboutItemOpensAboutDialogAndOtherItemsAreNotHandled() {
        Website173334 activity = launch(null).setup().get();
        Menu menu = createMenu(activity);

        // About returns true and shows the dialog; the title and text checked below come from the
        // app's resources.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.about)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Website173334", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", text(dialog, R.id.app_version));
        assertEquals("Developed by Sample Studio", text(dialog, R.id.app_developer));
        assertEquals("Build 4.6.2/336", text(dialog, R.id.build_version));
        assertEquals("Copyright 2016", text(dialog, R.id.copyright));

        // An id the activity does not know, here 99, must give false, so the framework can handle
        // the item.
        assertFalse(activity.onOptionsItemSelected(menu.add(Menu.NONE, 99, Menu.NONE, "Other")));
    }

    private static String text(AlertDialog dialog, int id) {
        // A missing id gives null from findViewById and then a NullPointerException here, so every
        // id checked has to be in the About layout.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void backWalksPageHistoryThenFinishes() {
        Website173334 activity = launch(null).setup().get();
        ShadowWebView webView = shadowOf(activity.webView);
        // With history available, back goes to the previous page and leaves the activity open.
        webView.setCanGoBack(true);
        pressBack(activity);
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        webView.setCanGoBack(false);
        pressBack(activity);
        // The goBack count stays at 1, so once history is empty back finishes the activity instead
        // of going back a page.
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Website173334 activity) {
        // Down then up mirrors a real press: Activity runs onBackPressed when a tracked back key
        // is released, so a down alone would not be enough.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void restartRestoresThePageWithoutReloading() {
        ActivityController<Website173334> first = launch(null).setup();
        // Adds a page to history, so the saved state holds a page other than the start page.
        shadowOf(first.get().webView).pushEntryToHistory("file:///android_asset/Website173334/other.html");
        Bundle state = new Bundle();
        // saveInstanceState fills the bundle, as the system does before the activity can be
        // destroyed.
        first.saveInstanceState(state);

        // setup(state) passes the bundle to onCreate and onRestoreInstanceState; showing
        // other.html proves the saved page came back instead of the start page.
        Website173334 restored = launch(null).setup(state).get();

        assertEquals("file:///android_asset/Website173334/other.html", shadowOf(restored.webView).getLastLoadedUrl());
    }

    @Test
    public void webViewPausesAndResumesWithTheActivity() {
        ActivityController<Website173334> controller = launch(null).setup();
        ShadowWebView webView = shadowOf(controller.get().webView);
        // setup runs the activity through onResume, so the WebView has been resumed but not
        // paused.
        assertTrue(webView.wasOnResumeCalled());
        assertFalse(webView.wasOnPauseCalled());

        controller.pause();
        assertTrue(webView.wasOnPauseCalled());
    }

    @Test
    public void downloadIsHandedToAnOutsideApp() {
        Website173334 activity = launch(null).setup().get();
        String url = "file:///android_asset/Website173334/logo.png";

        // The listener is called by hand with a content length of 74; only the URL and MIME type
        // should reach the intent.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart(url, "agent", "", "image/png", 74);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
        assertEquals("image/png", started.getType());
    }

    @Test
    public void locationRequestIsRefusedAndNotKept() {
        Website173334 activity = launch(null).setup().get();
        final Object[] answer = new Object[3];

        // The callback is a lambda that records its three arguments; the client has to call it
        // before returning, or the array stays null.
        shadowOf(activity.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://origin.test",
                (origin, allow, retain) -> {
                    answer[0] = origin;
                    answer[1] = allow;
                    answer[2] = retain;
                });

        assertEquals("https://origin.test", answer[0]);
        // Both values false mean the location is refused and the refusal is not kept, which
        // follows from the activity's geolocationEnabled and keepLocation both being false after a
        // plain launch.
        assertEquals(false, answer[1]);
        assertEquals(false, answer[2]);
    }
}
