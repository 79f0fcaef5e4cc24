// Stands in for AndroidX ViewCompat: relative padding, isLaidOut and performReceiveContent.
package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import compat.content.ContentDelegate;

public class ViewHelper {
    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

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
