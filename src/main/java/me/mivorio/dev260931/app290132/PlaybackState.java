/*
 * Ordinals run Stopped 0, Preparing 1, Playing 2, Paused 3.
 */
package me.mivorio.dev260931.app290132;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
