/*
 * Keeps a reference to a MaterialButtonToggleGroup; the SyntheticAccessor argument is not stored.
 */
package app.ui.button;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.button.SyntheticAccessor;

public class ToggleGroupHolder {

    public final MaterialButtonToggleGroup group;

    public ToggleGroupHolder(MaterialButtonToggleGroup materialButtonToggleGroup, SyntheticAccessor access) {
        group = materialButtonToggleGroup;
    }
}
