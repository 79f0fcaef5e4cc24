// Stands in for AndroidX ViewCompat: its view map and performReceiveContent.
package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

import compat.content.ContentDelegate;

public class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** Offers the payload to the view; returns what it did not take, or null when it took all. */
    public static ContentInfoHolder performReceiveContent(View view, ContentInfoHolder payload) {
        if (Build.VERSION.SDK_INT < 31) {
            // No view takes content through the compat path here.
            return payload;
        }
        ContentInfo remaining = view.performReceiveContent(payload.impl.getContentInfo());
        return remaining == null ? null : new ContentInfoHolder(new ContentDelegate(remaining));
    }
}
