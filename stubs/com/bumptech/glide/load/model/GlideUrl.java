// Stand-in for Glide's GlideUrl: a URL model with its headers.
package com.bumptech.glide.load.model;

import java.util.HashMap;
import java.util.Map;

public class GlideUrl {
    public final String url;
    public final Map<String, String> headers = new HashMap<>();

    public GlideUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
