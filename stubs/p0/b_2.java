// Stand-in for AndroidX AbsSavedState: a saved state that carries the super class's one (a).
package p0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    public final Parcelable a;

    public b_2(Parcelable superState) {
        a = superState;
    }

    public b_2(Parcel parcel, ClassLoader loader) {
        a = parcel.readParcelable(loader != null ? loader : getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(a, flags);
    }
}
