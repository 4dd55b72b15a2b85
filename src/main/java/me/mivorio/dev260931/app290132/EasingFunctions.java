/*
 * Cubic ease-out starting at 0: progress rises fast then levels off, e.g. half the duration gives
 * 0.875 of change.
 */
package me.mivorio.dev260931.app290132;

public final class EasingFunctions {

    public static float easeOutCubic(float elapsedTime, float change, float duration) {
        float normalized = elapsedTime / duration - 1.0F;
        return (normalized * normalized * normalized + 1.0F) * change + 0.0F;
    }

}
