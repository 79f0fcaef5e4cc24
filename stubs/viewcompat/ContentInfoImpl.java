// Stands in for AndroidX ContentInfoCompat's implementation: the payload's parts.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoImpl {
    ClipData getClip();

    int getFlags2();

    int getSource2();

    /** The platform ContentInfo, or null where there is none (below API 31). */
    ContentInfo getContentInfo();
}
