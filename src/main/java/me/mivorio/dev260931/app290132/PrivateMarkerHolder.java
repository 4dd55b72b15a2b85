/*
 * Shared PrivateMarker, built once when this holder class initializes.
 */
package me.mivorio.dev260931.app290132;

final class PrivateMarkerHolder {
    public static final PrivateMarker instance = new PrivateMarker();
}
