// Stand-in for Glide's Glide: get(context) makes one instance per process, with the app's
// @GlideModule run on its Registry; requestManagerRetriever hands out an activity's requests.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.privobex.Find.appexomom.GlideModuleApp;

import core.GlideRequests;

public class Glide {
    static Glide glide;
    public final Registry registry = new Registry();
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            Glide made = new Glide();
            // What the class that Glide's annotation processor generates from the @GlideModule does.
            new GlideModuleApp().registerComponents(context.getApplicationContext(), made, made.registry);
            glide = made;
        }
        return glide;
    }

    public class RequestManagerRetriever {
        public GlideRequests get(Activity activity) {
            return new GlideRequests(Glide.this, activity);
        }
    }
}
