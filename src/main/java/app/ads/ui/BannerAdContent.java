/*
 * Re-invokes SwiftlyBannerAd with the modifier, view state, SDK, slots and texts captured at
 * construction, so Compose can call it again as a function of composer and flags. The second
 * argument passed to invoke is ignored, and the flags come only from the stored $$changed.
 */
package app.ads.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlybannerad.SwiftlyBannerAdKt;
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState;
import com.caltano.platform.xandr.DefaultAndroidXandrSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BannerAdContent implements Function2 {
    public final /* synthetic */ SwiftlyBannerAdViewState $viewState;
    public final /* synthetic */ DefaultAndroidXandrSdk $sdk;
    /**
     * Changed-flags bitmask of the original call, reused on every invoke instead of the value
     * Compose passes in.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function4 slot;
    public final /* synthetic */ String adTitle;
    public final /* synthetic */ String adBody;
    public final /* synthetic */ Function2 leadingSlot;
    public final /* synthetic */ Function2 trailingSlot;
    public final /* synthetic */ Function3 topSlot;
    public final /* synthetic */ Function3 bottomSlot;


    /**
     * Stores each argument as given with no checks, so a null reaches SwiftlyBannerAd unchanged.
     */
    public BannerAdContent(Modifier modifier, SwiftlyBannerAdViewState viewState, DefaultAndroidXandrSdk sdk, Function4 slot, String adTitle, String adBody, Function2 leadingSlot, Function2 trailingSlot, Function3 topSlot, Function3 bottomSlot, int changed) {
        this.modifier = modifier;
        this.$viewState = viewState;
        this.$sdk = sdk;
        this.slot = slot;
        this.adTitle = adTitle;
        this.adBody = adBody;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Sets the lowest bit of the stored flags before normalising them; for example, a stored
        // value of 6 becomes 7 before updateChangedFlags sees it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SwiftlyBannerAdKt.SwiftlyBannerAd(this.modifier, this.$viewState, this.$sdk, this.slot, this.adTitle, this.adBody, this.leadingSlot, this.trailingSlot, this.topSlot, this.bottomSlot, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
