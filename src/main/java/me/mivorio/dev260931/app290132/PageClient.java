/*
 * A WebViewClient that passes the start and end of a page load to the activity by setting
 * showRefreshProgress, then calling the matching indicator method.
 */
package me.mivorio.dev260931.app290132;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's progress while a page loads. showRefreshProgress keeps it for a menu
 * that is created later.
 */
final class PageClient extends WebViewClient {

    final Website173334 activity;

    PageClient(Website173334 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set first, so it already reads true when showLoadingIndicator runs and when
        // a menu is built during the load.
        activity.showRefreshProgress = true;
        activity.showLoadingIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showRefreshProgress = false;
        activity.hideLoadingIndicator();
    }
}
