/*
 * Re-runs the store search error view with captured inputs. The constructor stores the empty state
 * and the flags, and each call draws the error composable in a column scope with the composer it
 * is given.
 */
package storesearch;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateComposable implements Function2 {
    public final SwiftlyEmptyStateViewState $viewState;
    public final int $$changed;

    public EmptyStateComposable(SwiftlyEmptyStateViewState swiftlyEmptyStateViewState, int i) {
        this.$viewState = swiftlyEmptyStateViewState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but otherwise ignored, so a null or non-Integer value
        // throws; the flags come from the captured field instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The error view is drawn in a column scope, then the view state, the composer and the forced flags.
        PrireTixStoreSearchScreenKt.Error(ColumnScopeInstance.INSTANCE, this.$viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
