/*
 * Renders SwiftlyBannerImageKt.ErrorImage for a stored banner view state, passing on stored change
 * flags with the lowest bit set.
 */
package composables;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState;

import kotlin.jvm.functions.Function2;

public final class BannerImageIdComposable implements Function2 {

    public final int changed;
    public final SwiftlyBannerImageViewState viewState;

    /**
     * i is kept as changed and is the only source of the flags passed on. The Integer given to
     * invoke is unboxed and ignored.
     */
    public BannerImageIdComposable(SwiftlyBannerImageViewState swiftlyBannerImageViewState, int i) {
        this.viewState = swiftlyBannerImageViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyBannerImageViewState swiftlyBannerImageViewState = this.viewState;
        int i = this.changed;
        // OR-ing with 1 sets the lowest bit before updateChangedFlags sees the value, so 6 becomes
        // 7 and 0 becomes 1.
        SwiftlyBannerImageKt.ErrorImage(swiftlyBannerImageViewState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
