/*
 * Static helpers for the action bar: the up button, a plain colour background, display options and
 * the About menu item. Display options come from one int array resource, read at the theme index
 * that loadThemeIndex returns, so that array needs an entry for every index in use. The apply and
 * restore variants differ only in which context reads that array: the activity, or the action
 * bar's themed context.
 */
package me.mivorio.dev260931.app290132;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Styles the action bar from the app's resources and adds the About item to the options menu.
 */
final class ActionBarHelper {

    static int loadThemeIndex(Activity activity) {
        return activity.getResources().getInteger(R.integer.theme_index);
    }

    static void applyTheme(ActionBar actionBar, boolean homeAsUp, int color) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        // A ColorDrawable paints the colour as an ARGB int, so a colour with zero alpha leaves the
        // bar transparent.
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }

    static void applyActionBarStyle(Activity activity, ActionBar actionBar, int themeIndex) {
        actionBar.setDisplayOptions(displayOptions(activity, themeIndex));
    }

    static void restoreActionBarStyle(ActionBar actionBar, int themeIndex) {
        actionBar.setDisplayOptions(displayOptions(actionBar.getThemedContext(), themeIndex));
    }

    private static int displayOptions(Context context, int themeIndex) {
        // An index past the array's end throws ArrayIndexOutOfBoundsException; a three-entry array
        // accepts only the indices 0 to 2.
        return context.getResources().getIntArray(R.array.action_bar_display_options)[themeIndex];
    }

    static void inflateMenuExtras(MenuInflater inflater, Menu menu) {
        // The item goes in with no group and no order, so it sorts among other unordered items;
        // handleMenuItem recognises it by R.id.about.
        menu.add(Menu.NONE, R.id.about, Menu.NONE, R.string.about);
    }

    /**
     * About opens dialog 0; any other item is left to the caller.
     */
    @SuppressWarnings("deprecation")
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
