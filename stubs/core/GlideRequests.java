// Stand-in for the app's generated GlideRequests (Glide's RequestManager of one activity).
package core;

import android.app.Activity;

import com.bumptech.glide.Glide;

public class GlideRequests {
    public final Glide glide;
    public final Activity activity;

    public GlideRequests(Glide glide, Activity activity) {
        this.glide = glide;
        this.activity = activity;
    }

    public ImageRequest newRequest() {
        return new ImageRequest(this);
    }
}
