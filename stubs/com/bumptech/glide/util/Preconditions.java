// Stands in for Glide's Preconditions.checkNotNull.
package com.bumptech.glide.util;

/**
 * Returns Object, where Glide's checkNotNull is generic.
 */
public class Preconditions {
    public static Object checkNotNull(Object arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
