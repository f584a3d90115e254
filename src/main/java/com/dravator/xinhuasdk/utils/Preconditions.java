/*
 * Returns its argument, so a check can be written inline as this.x = checkNotNull(x). The
 * exception carries no message.
 */
package com.dravator.xinhuasdk.utils;

/**
 * Argument checks that fail fast.
 */
public class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
