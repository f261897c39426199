/*
 * Defers handing a BannerAd's placement id to a one-argument callback: nothing runs at
 * construction, and each invoke reads getPlacementId() anew, passes it to $callback, ignores that
 * callback's result and returns Unit.
 */
package app.ads3;

import com.caltano.platform.xandr.model.BannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerAdUrlCallback implements Function0 {
    public final Function1 $callback;
    public final BannerAd $this_asAdForUrlCallback;

    public BannerAdUrlCallback(Function1 function1, BannerAd bannerAd) {
        this.$callback = function1;
        this.$this_asAdForUrlCallback = bannerAd;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke(this.$this_asAdForUrlCallback.getPlacementId());
        return Unit.INSTANCE;
    }
}
