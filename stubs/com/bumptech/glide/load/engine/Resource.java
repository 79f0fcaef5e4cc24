// Stands in for Glide's Resource: its class, the resource, its size, and recycling it.
package com.bumptech.glide.load.engine;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
