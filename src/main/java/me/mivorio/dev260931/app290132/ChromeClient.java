/*
 * A WebChromeClient that answers every geolocation prompt at once, without a dialog, from two
 * activity flags read when the request arrives.
 */
package me.mivorio.dev260931.app290132;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location request with the activity's geolocationEnabled and keepLocation.
 */
final class ChromeClient extends WebChromeClient {

    final Website173334 activity;

    ChromeClient(Website173334 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The second argument allows or refuses the origin, and the third keeps that answer beyond
        // the current page.
        callback.invoke(origin, activity.geolocationEnabled, activity.keepLocation);
    }
}
