/*
 * Saves a toggle's checked flag together with its parent's saved state across a parcel round trip.
 * The parcel constructor reads the super state, then an int where only 1 means checked;
 * writeToParcel writes them in that same order.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;
import androidx.customview.view.AbsSavedState;

public class ToggleSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ToggleSavedState> CREATOR;

    public boolean checked;

    static {
        CREATOR = new SavedStateCreator(12);
    }

    public ToggleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Any int other than 1, including 0, restores the flag as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    /**
     * A new state starts unchecked until checked is set before writing.
     */
    public ToggleSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        // Must be written after the super state so that the parcel constructor reads the fields
        // back in the same order.
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
