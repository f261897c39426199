/*
 * Wraps a SwiftlyOverflowList call as a Kotlin two-argument function: the view state and modifier
 * captured at construction are passed with the given Composer and a changed mask derived from 1 on
 * each invoke, and Unit is returned.
 */
package app.compose.overflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyoverflowlist.SwiftlyOverflowListKt;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambda for SwiftlyOverflowList */
public final class SwiftlyOverflowListComposable implements Function2 {
    public final SwiftlyOverflowListViewState viewState;
    public final Modifier modifier;

    /**
     * Only the view state and modifier are kept; the int argument is not stored.
     */
    public SwiftlyOverflowListComposable(SwiftlyOverflowListViewState swiftlyOverflowListViewState, Modifier modifier, int i) {
        this.viewState = swiftlyOverflowListViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int given to invoke is unboxed and dropped, so every call sends the same mask from
        // updateChangedFlags(1).
        SwiftlyOverflowListKt.SwiftlyOverflowList(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
