// Stand-in for AndroidX AbsSavedState: a saved state that carries the super class's one.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    public AbsSavedState(Parcelable superState) {
        // The library throws on a null superState; this stub keeps it.
        this.superState = superState;
    }

    public AbsSavedState(Parcel parcel, ClassLoader loader) {
        superState = parcel.readParcelable(loader != null ? loader : getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
    }
}
