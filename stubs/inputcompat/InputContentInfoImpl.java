// Stands in for AndroidX InputContentInfoCompat's implementation.
package inputcompat;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    /** The platform InputContentInfo, or null below API 25. */
    Object getInputContentInfo();

    ClipDescription getDescription();

    Uri getContentUri2();

    void requestPermission2();

    Uri getLinkUri2();
}
