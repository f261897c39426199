/*
 * Bridges a one-argument Kotlin callback to a BannerAdResultCallback: each invoke forwards the
 * BannerAdView it receives together with the ad id of the BannerAd captured at construction, then
 * returns Unit.
 */
package app.ads3;

import com.appnexus.opensdk.BannerAdView;
import com.caltano.platform.xandr.model.BannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.glue.BannerAdResultCallback;

public final class BannerAdClickCallback implements Function1 {
    public final app.glue.BannerAdResultCallback $this_toBannerAdResultCallback;
    public final BannerAd $xandrAd;

    public BannerAdClickCallback(BannerAdResultCallback bannerAdResultCallback, BannerAd bannerAd) {
        this.$this_toBannerAdResultCallback = bannerAdResultCallback;
        this.$xandrAd = bannerAd;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes this cast; any other object that is not a BannerAdView throws
        // ClassCastException.
        BannerAdView adView = (BannerAdView) obj;
        String str = this.$xandrAd.getAdId();
        this.$this_toBannerAdResultCallback.invoke(str, adView);
        return Unit.INSTANCE;
    }
}
