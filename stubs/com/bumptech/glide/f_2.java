// Stands in for Glide's Preconditions.checkNotNull.
package com.bumptech.glide;

public class f_2 {
    public static Object f(Object arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
