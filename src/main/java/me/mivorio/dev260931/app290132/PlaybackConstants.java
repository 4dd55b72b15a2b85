/*
 * Final class that declares no fields or methods.
 */
package me.mivorio.dev260931.app290132;

public final class PlaybackConstants {

}
