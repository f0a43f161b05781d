// Stand-in for the Google Mobile Ads SDK's AdLoader (not the real SDK): a load hands a
// placeholder NativeAd to the native-ad listener, or fails while AdsStandIn.failLoads is set.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.onNativeAdLoaded = builder.onNativeAdLoaded;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.failLoads) {
                if (adListener != null) adListener.onAdFailedToLoad(AdsStandIn.noFill());
            } else if (onNativeAdLoaded != null) {
                onNativeAdLoaded.onNativeAdLoaded(new NativeAd());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;

        /**
         * Both arguments are ignored here, unlike the SDK, which keeps them for the load.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Drops the options, where the SDK applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
