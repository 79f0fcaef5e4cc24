package com.privobex.Find.modelexomom.content;

/**
 * The colour a game or slide shows before its image arrives: opaque mid grey, ARGB in a long.
 */
public final class ColorDefaults {
    public static long defaultColor() {
        return 0xFF9E9E9EL;
    }
}
