/*
 * Narrows an AdView to BannerAdView before forwarding: a BannerAdView reaches the wrapped callback
 * unchanged, while any other AdView, or null, arrives as null.
 */
package app.ads3;

import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdViewCallback implements Function1 {
    public final Function1 $this_adViewToBannerAdView;

    public BannerAdViewCallback(Function1 function1) {
        this.$this_adViewToBannerAdView = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arguments that are neither an AdView nor null still throw ClassCastException here.
        AdView adView = (AdView) obj;
        this.$this_adViewToBannerAdView.invoke(adView instanceof BannerAdView ? (BannerAdView) adView : null);
        return Unit.INSTANCE;
    }
}
