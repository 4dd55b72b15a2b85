/*
 * Abstract base with no members, extended by the playlist, stream and track classes.
 */
package me.mivorio.dev260931.app290132;

public abstract class AudioItemBase {

}
