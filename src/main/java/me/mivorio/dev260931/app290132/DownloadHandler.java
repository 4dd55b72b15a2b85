/*
 * A DownloadListener that downloads nothing itself: the URL goes out as an ACTION_VIEW intent
 * through ActivityLauncher.
 */
package me.mivorio.dev260931.app290132;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL and MIME type to an outside app.
 */
final class DownloadHandler implements DownloadListener {

    final Activity activity;

    DownloadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setDataAndType sets both values together, because setData alone clears the type and
        // setType clears the data; the user agent, disposition and length go nowhere.
        intent.setDataAndType(Uri.parse(url), mimeType);
        ActivityLauncher.startActivityWithIntent(activity, intent);
    }
}
