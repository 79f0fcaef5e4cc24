// Stand-in for the synthetic access class that a private tracker constructor of MaterialButtonToggleGroup takes; never made.
package com.google.android.material.button;

public final class SyntheticAccessor {
    private SyntheticAccessor() {
    }
}
