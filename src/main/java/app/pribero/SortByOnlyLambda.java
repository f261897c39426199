/*
 * Restart lambda that renders the sort-by-only form of a refine drawer, by passing the captured
 * option and change handler to the sort-by composable.
 */
package app.pribero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawerKt;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortByOnlyLambda implements Function2 {
    /**
     * The handler is forwarded untouched; this class never calls it itself.
     */
    public final Function1 $onChange;
    public final SwiftlyRefineDrawerViewState.SortByOnly $sortByOption;

    public SortByOnlyLambda(SwiftlyRefineDrawerViewState.SortByOnly sortByOption, Function1 onChange, int changed) {
        this.$sortByOption = sortByOption;
        this.$onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The mask comes from the constant 1 rather than a captured mask, so bit 0 forces the
        // composable to re-run on every call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyRefineDrawerKt.SwiftlySortByOnly(this.$sortByOption, this.$onChange, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
