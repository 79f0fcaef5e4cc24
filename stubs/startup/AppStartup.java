// Stand-in for the AndroidX Startup initializer of lifecycle-process: it attaches
// ProcessLifecycleOwner to the application's activity callbacks.
package startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class AppStartup implements Application.ActivityLifecycleCallbacks {
    public static void initialize(Application app) {
        ProcessLifecycleOwner.instance().created();
        app.registerActivityLifecycleCallbacks(new AppStartup());
    }

    @Override public void onActivityStarted(Activity activity) { ProcessLifecycleOwner.instance().activityStarted(); }
    @Override public void onActivityStopped(Activity activity) { ProcessLifecycleOwner.instance().activityStopped(); }
    @Override public void onActivityCreated(Activity activity, Bundle bundle) { }
    /**
     * Resume and pause are not forwarded, while the AndroidX process owner also reports them.
     */
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
