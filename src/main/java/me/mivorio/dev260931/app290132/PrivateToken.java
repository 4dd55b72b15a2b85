package me.mivorio.dev260931.app290132;

/**
 * Can only be built inside the package via the byte overload, whose argument is ignored.
 */
public final class PrivateToken {

    private PrivateToken() {
    }

    PrivateToken(byte marker) {
        this();
    }

}
