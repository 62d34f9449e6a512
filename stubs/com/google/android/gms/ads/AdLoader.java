// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (native ads only): loadAd() completes on the
// main looper (see TestAds); a served test ad's text names its unit, and its click is reported to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The request is ignored and no network call is made.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        TestAds.onMain(() -> {
            loading = false;
            LoadAdError error = TestAds.loadError(adUnitId);
            if (error != null) {
                adListener.onAdFailedToLoad(error);
            } else if (nativeAdLoadedListener != null) {
                // Unlike the SDK, no impression is ever reported, so AdListener.onAdImpression
                // never runs.
                nativeAdLoadedListener.onNativeAdLoaded(new TestNativeAd(adUnitId, adListener));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener = new AdListener() {
        };

        /**
         * The context is ignored.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private static final class TestNativeAd extends NativeAd {
        private final String adUnitId;
        private final AdListener adListener;

        TestNativeAd(String adUnitId, AdListener adListener) {
            this.adUnitId = adUnitId;
            this.adListener = adListener;
        }

        @Override
        public String getHeadline() {
            return "Test ad " + adUnitId;
        }

        @Override
        public String getBody() {
            return "A test native ad of unit " + adUnitId + ".";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(0xFF1E88E5);
                }

                @Override
                public Uri getUri() {
                    return Uri.parse("test-ad://" + adUnitId + "/icon");
                }

                @Override
                public double getScale() {
                    return 1.0;
                }
            };
        }

        @Override
        public MediaContent getMediaContent() {
            return new MediaContent() {
                @Override
                public float getAspectRatio() {
                    return 16f / 9f;
                }

                @Override
                public Drawable getMainImage() {
                    return new ColorDrawable(0xFF90CAF9);
                }
            };
        }

        @Override
        public void performClick(Bundle clickData) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }

        @Override
        public void destroy() {
        }
    }
}
