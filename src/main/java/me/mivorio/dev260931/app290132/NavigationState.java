package me.mivorio.dev260931.app290132;

/**
 * The activity's navigation state; NONE is the only one.
 */
enum NavigationState {
    NONE
}
