// Stand-in for a shared saved-state creator class picked by type; the code uses type 12, ToggleSavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.ToggleSavedState;

public class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public SavedStateCreator(int type) {
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ToggleSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ToggleSavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ToggleSavedState[size];
    }
}
