package storesearch;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws the error view for a captured empty-state view state.
 */
public final class EmptyStateComposable implements Function2 {
    public final SwiftlyEmptyStateViewState $viewState;
    public final int $$changed;

    public EmptyStateComposable(SwiftlyEmptyStateViewState swiftlyEmptyStateViewState, int i) {
        this.$viewState = swiftlyEmptyStateViewState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The helper takes the flags first, then the composer, then the view state.
        return PrireTixStoreSearchScreenKt.invokeError(this.$$changed, composer, this.$viewState);
    }
}
