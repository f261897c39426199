/*
 * Captures the arguments of a SwiftlyBannerPritaTiaContent call and, when given a Composer, runs
 * that composable again with them. The ad model and its DefaultXandrMultipleBannerAd travel
 * together, and unlike SwiftlyBannerPritaTia no extra mask argument follows the changed mask.
 */
package ads.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlybanneradcarousel.SwiftlyBannerPritaTiaContentKt;
import com.caltano.platform.xandr.DefaultXandrMultipleBannerAd;
import com.caltano.platform.xandr.model.MultipleBannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyBannerPritaTiaContentComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final MultipleBannerAd ad;
    public final DefaultXandrMultipleBannerAd xandrBannerAd;
    /**
     * The stored value never changes, because invoke derives a new mask from it on each call, so
     * repeated invocations pass the same value.
     */
    public final int changedFlags;

    public SwiftlyBannerPritaTiaContentComposable(Modifier modifier, boolean enabled, MultipleBannerAd ad, DefaultXandrMultipleBannerAd xandrBannerAd, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.ad = ad;
        this.xandrBannerAd = xandrBannerAd;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be the Composer and obj2 an Integer; the integer is unboxed and ignored, so a null
     * obj2 throws NullPointerException.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Argument order must match SwiftlyBannerPritaTiaContent's signature. The low bit is
        // or-ed into the captured mask before updateChangedFlags normalizes it.
        SwiftlyBannerPritaTiaContentKt.SwiftlyBannerPritaTiaContent(this.modifier, this.enabled, this.ad, this.xandrBannerAd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
