package me.mivorio.dev260931.app290132;

/**
 * Declares no members; PlayableSource extends it.
 */
public interface MediaSource {

}
