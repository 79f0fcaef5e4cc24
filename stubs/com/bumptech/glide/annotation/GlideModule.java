// Stand-in for Glide's @GlideModule annotation, which marks the app's module.
package com.bumptech.glide.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GlideModule {
}
