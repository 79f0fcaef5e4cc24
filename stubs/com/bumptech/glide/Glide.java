// Stand-in for Glide's Glide: one instance per process, holding the Registry that the app's
// GlideModule fills.
package com.bumptech.glide;

public class Glide {
    public final Registry registry = new Registry();
}
