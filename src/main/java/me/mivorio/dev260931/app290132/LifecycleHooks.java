/*
 * Static methods with empty bodies that keep no state and never read the activity passed in, so
 * they can be called in any order.
 */
package me.mivorio.dev260931.app290132;

import android.app.Activity;

/**
 * Hook points that the activity and ActivityLauncher call at lifecycle points; they do nothing.
 */
final class LifecycleHooks {

    static void initialize() {
    }

    static void beforeLaunch() {
    }

    static void started(Activity activity) {
    }

    static void resumed(Activity activity) {
    }

    static void paused(Activity activity) {
    }

    static void stopped(Activity activity) {
    }

    static void destroyed(Activity activity) {
    }

    static void backPressed(Activity activity) {
    }
}
