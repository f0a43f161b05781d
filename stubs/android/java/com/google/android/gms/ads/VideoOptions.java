// Stand-in for the Google Mobile Ads SDK's VideoOptions (not the real SDK): the placeholder ads
// have no video, so the option has no effect.
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
