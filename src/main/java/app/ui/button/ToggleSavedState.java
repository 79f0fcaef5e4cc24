package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

public class ToggleSavedState extends p0.b_2 {

    public static final Parcelable.Creator<ToggleSavedState> CREATOR;

    public boolean checked;

    static {
        CREATOR = new SavedStateCreator(12);
    }

    public ToggleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        ClassLoader loader = classLoader;
        if (classLoader == null) {
            loader = ToggleSavedState.class.getClassLoader();
        }
        // The flag is stored as an int, 1 for checked. It is read after the superstate, in the
        // same order writeToParcel writes them.
        this.checked = parcel.readInt() == 1;
    }

    public ToggleSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.a, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
