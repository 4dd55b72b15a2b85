/*
 * Single PrivateToken created during this holder's class initialization.
 */
package me.mivorio.dev260931.app290132;

final class PrivateTokenHolder {
    public static final PrivateToken instance = new PrivateToken();
}
