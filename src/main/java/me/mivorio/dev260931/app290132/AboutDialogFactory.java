package me.mivorio.dev260931.app290132;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogFactory {

    static AlertDialog createAboutDialog(Context context) {
        // The title resource is a format string that takes the app name as its argument.
        String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
        // Inflating and building through this themed wrapper gives both the layout and the dialog
        // the AboutDialog style instead of the caller's theme.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, R.style.AboutDialog);

        View layout = View.inflate(themeWrapper, R.layout.about_dialog, null);

        TextView appVersionTextView = (TextView) layout.findViewById(R.id.app_version);
        if (appVersionTextView != null) {
            // Html.fromHtml lets the format string carry markup; if the version lookup failed, the
            // argument is an empty string.
            appVersionTextView.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
        }

        TextView appDeveloperTextView = (TextView) layout.findViewById(R.id.app_developer);
        if (appDeveloperTextView != null) {
            // The developer name is passed inside bold tags, which fromHtml renders as bold text,
            // and the view is forced visible whatever the layout declares.
            appDeveloperTextView.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b>Sample Studio</b>")));
            appDeveloperTextView.setVisibility(View.VISIBLE);
        }

        TextView mivorioVersionTextView = (TextView) layout.findViewById(R.id.build_version);
        if (mivorioVersionTextView != null) {
            // Plain setText, not fromHtml, so any tags in this string would show as literal text.
            mivorioVersionTextView.setText(context.getString(R.string.about_dialog_build_version, "4.6.2/336"));
        }
        TextView copyrightTextView = (TextView) layout.findViewById(R.id.copyright);
        if (copyrightTextView != null) {
            copyrightTextView.setText(context.getString(R.string.about_dialog_copyright, "2016"));
        }
        View separator = layout.findViewById(R.id.about_separator);
        if (separator != null) {
        	separator.setVisibility(View.VISIBLE);
        }
        View aboutMivorioView = layout.findViewById(R.id.about_mivorio);
        if (aboutMivorioView != null) {
            aboutMivorioView.setVisibility(View.GONE);
        }
        View iconImageView = layout.findViewById(R.id.mivorio_logo);
        if (iconImageView != null) {
            iconImageView.setVisibility(View.GONE);
        }
        View bannerImageView = layout.findViewById(R.id.mivorio_banner);
        if (bannerImageView != null) {
            bannerImageView.setVisibility(View.GONE);
        }
        
        TextView customTextView = (TextView) layout.findViewById(R.id.custom_text);
        if (customTextView != null) {
            customTextView.setVisibility(View.GONE);
        }
        
        // Runs on each call, before the tracking notice is hidden.
        AnalyticsSetup.initialize();
        View trackingNotice = layout.findViewById(R.id.analytics_notice);
        if (trackingNotice != null) {
        	trackingNotice.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        // A null listener on the positive button keeps the default click behaviour, which
        // dismisses the dialog.
        builder.setTitle(title).setView(layout).setPositiveButton(android.R.string.ok, null).setIcon(R.drawable.ic_launcher_icon);
        return builder.create();
    }

    /**
     * Returns the versionName of this app's own package; a NameNotFoundException leaves the empty
     * default, and a manifest without a version name gives null.
     */
    private static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Ignored.
        }
        return version;
    }
}
