package me.mivorio.dev260931.app290132;

/**
 * Can only be built inside the package via the byte overload, whose argument is ignored.
 */
public final class PrivateMarker {

    private PrivateMarker() {
    }

    PrivateMarker(byte marker) {
        this();
    }

}
