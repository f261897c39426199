/*
 * Holds the arguments of a SwiftlyBannerPritaTia call and, when invoked with a Composer, calls
 * SwiftlyBannerPritaTia again with the same view state, modifier, enabled flag and SDK, so the
 * placement can be composed anew without the original caller.
 */
package ads.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlybanneradcarousel.SwiftlyBannerPritaTiaKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.xandr.DefaultAndroidXandrSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyBannerPritaTiaComposable implements Function2 {
    public final SwiftlyAdPlacementViewState.MultipleBanner viewState;
    public final Modifier modifier;
    public final boolean enabled;
    public final DefaultAndroidXandrSdk xandrSdk;
    public final int changedFlags;

    public SwiftlyBannerPritaTiaComposable(SwiftlyAdPlacementViewState.MultipleBanner viewState, Modifier modifier, boolean enabled, DefaultAndroidXandrSdk xandrSdk, int changedFlags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.xandrSdk = xandrSdk;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be the Composer and obj2 an Integer; the integer is unboxed but its value is not
     * used, so a null obj2 throws NullPointerException.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured mask has its low bit set before updateChangedFlags normalizes it, and the
        // trailing 0 is passed as the last argument the same way on every call.
        SwiftlyBannerPritaTiaKt.SwiftlyBannerPritaTia(this.viewState, this.modifier, this.enabled, this.xandrSdk, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
