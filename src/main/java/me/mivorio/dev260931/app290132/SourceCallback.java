package me.mivorio.dev260931.app290132;

/**
 * Declares no members; ServiceRegistry holds one.
 */
interface SourceCallback {

}
