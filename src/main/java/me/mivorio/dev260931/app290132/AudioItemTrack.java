/*
 * Another member-less final extension of AudioItemBase, alongside playlist and stream.
 */
package me.mivorio.dev260931.app290132;

public final class AudioItemTrack extends AudioItemBase {

}
