/*
 * Bridges a one-argument Kotlin callback to a BannerAdLoadCallback: invoke casts its argument to
 * BannerAdView and passes it, with the captured BannerAd's ad id, to that callback.
 */
package app.ads3;

import com.appnexus.opensdk.BannerAdView;
import com.caltano.platform.xandr.model.BannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdLoadHandler implements Function1 {
    public final app.glue.BannerAdLoadCallback $this_toBannerAdLoadCallback;
    public final BannerAd $xandrAd;

    public BannerAdLoadHandler(app.glue.BannerAdLoadCallback bannerAdLoadCallback, BannerAd bannerAd) {
        this.$this_toBannerAdLoadCallback = bannerAdLoadCallback;
        this.$xandrAd = bannerAd;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BannerAdView adView = (BannerAdView) obj;
        // Read on each invoke, not stored at construction.
        String str = this.$xandrAd.getAdId();
        this.$this_toBannerAdLoadCallback.invoke(str, adView);
        return Unit.INSTANCE;
    }
}
