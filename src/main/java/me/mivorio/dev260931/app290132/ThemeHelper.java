/*
 * Looks a colour up by name at run time, in the app's own package.
 */
package me.mivorio.dev260931.app290132;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resolves a theme name to the action bar colour that the app's resources name "theme_" + name.
 */
final class ThemeHelper {

    int resolveTheme(Context context, String themeName) {
        Resources resources = context.getResources();
        // getIdentifier gives 0 for a name it cannot find, and getColor(0) then throws
        // Resources.NotFoundException.
        return resources.getColor(resources.getIdentifier("theme_" + themeName, "color", context.getPackageName()));
    }
}
