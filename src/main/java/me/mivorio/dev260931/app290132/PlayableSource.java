/*
 * Subinterface of MediaSource that adds no methods of its own.
 */
package me.mivorio.dev260931.app290132;

public interface PlayableSource extends MediaSource {

}
