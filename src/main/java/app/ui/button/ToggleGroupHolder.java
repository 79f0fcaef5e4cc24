package app.ui.button;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds the toggle group it was created for; the field never changes.
 */
public class ToggleGroupHolder {

    public final MaterialButtonToggleGroup group;

    public ToggleGroupHolder(MaterialButtonToggleGroup materialButtonToggleGroup, q.f_2 shape) {
        group = materialButtonToggleGroup;
    }
}
