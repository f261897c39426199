package app.flyers2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.fullscreen.FullscreenFlyerScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart callback for the page indicator. The Integer from Compose is only unboxed, so a null
 * there throws NullPointerException. The captured changed value is passed on unaltered.
 */
public final class PageIndicatorComposable implements Function2 {
    public final SwiftlyPageIndicatorViewState pageIndicatorState;
    public final int changed;

    public PageIndicatorComposable(SwiftlyPageIndicatorViewState swiftlyPageIndicatorViewState, int i) {
        this.pageIndicatorState = swiftlyPageIndicatorViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        return FullscreenFlyerScreenKt.recomposePageIndicator(this.changed, composer, this.pageIndicatorState);
    }
}
