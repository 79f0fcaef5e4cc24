// Stand-in for Google Mobile Ads' VideoOptions: whether video starts muted.
package com.google.android.gms.ads;

public final class VideoOptions {
    public boolean startMuted = true;

    public static final class Builder {
        final VideoOptions options = new VideoOptions();

        public Builder setStartMuted(boolean muted) {
            options.startMuted = muted;
            return this;
        }

        public VideoOptions build() {
            return options;
        }
    }
}
