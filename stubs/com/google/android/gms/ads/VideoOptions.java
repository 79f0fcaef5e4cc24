// Stand-in for Google Mobile Ads' VideoOptions; nothing here plays video.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        final VideoOptions options = new VideoOptions();

        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoOptions build() {
            return options;
        }
    }
}
