// Stand-in for WorkManager's list of schedulers, sized when built (ads2.AdManager's work constructor).
package compat;

import java.util.ArrayList;

public final class Holder extends ArrayList<Object> {
    public Holder(int capacity) {
        super(capacity);
    }
}
