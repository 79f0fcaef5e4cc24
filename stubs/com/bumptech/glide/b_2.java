// Stand-in for Glide's entry class under its shrunk name: b(context) is Glide.get, made once per
// process with the app's @GlideModule run on its Registry; f is the request manager retriever.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.privobex.Find.appexomom.GlideModuleApp;

import core.GlideRequests;

public class b_2 extends Glide {
    static b_2 glide;
    public final Retriever f = new Retriever();

    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            b_2 made = new b_2();
            // What the class that Glide's annotation processor generates from the @GlideModule does.
            new GlideModuleApp().registerComponents(context.getApplicationContext(), made, made.registry);
            glide = made;
        }
        return glide;
    }

    public class Retriever {
        public GlideRequests c(Activity activity) {
            return new GlideRequests(b_2.this, activity);
        }
    }
}
