/*
 * Stand-in: the analytics service is not rebuilt here. initialize() only lets the About dialog's
 * call run; nothing is tracked or sent.
 */
package me.mivorio.dev260931.app290132;

final class AnalyticsSetup {

    static void initialize() {
    }
}
