/*
 * Holds one static method, and that method never reads its activity argument.
 */
package me.mivorio.dev260931.app290132;

import android.app.Activity;

/**
 * A hook point that the activity calls at the end of onCreate; it does nothing.
 */
final class StartupHelper {

    static void start(Activity activity) {
    }
}
