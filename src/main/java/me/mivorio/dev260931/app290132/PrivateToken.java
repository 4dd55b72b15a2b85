package me.mivorio.dev260931.app290132;

/**
 * Can only be built inside the package.
 */
public final class PrivateToken {

    PrivateToken() {
    }

}
