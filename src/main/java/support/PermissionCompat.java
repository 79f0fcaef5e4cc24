/*
 * Thin static wrappers: one checks a permission for this process's pid and uid through the
 * context, the other asks the activity for permissions under a request code.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/**
 * Plain wrappers over the platform's runtime permission calls.
 */
public final class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
