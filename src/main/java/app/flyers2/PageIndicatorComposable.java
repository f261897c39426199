package app.flyers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicatorKt;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for the page indicator. The Integer from Compose is only unboxed, so a null
 * there throws NullPointerException. The indicator is drawn with its default modifier.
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
        SwiftlyPageIndicatorKt.SwiftlyPageIndicator(this.pageIndicatorState, null, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 2);
        return Unit.INSTANCE;
    }
}
