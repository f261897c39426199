/*
 * Keeps an empty-state view state, a modifier and a changed mask. On each invoke it forwards them,
 * with the given Composer, to SearchScreenKt.invokeEmptyMessageOrError and returns whatever that
 * call returns.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.jvm.functions.Function2;

public final class SearchEmptyStateComposable implements Function2 {
    public final SwiftlyEmptyStateViewState emptyStateViewState;
    public final Modifier modifier;
    public final int changedFlags;

    public SearchEmptyStateComposable(SwiftlyEmptyStateViewState emptyStateViewState, Modifier modifier, int changedFlags) {
        this.emptyStateViewState = emptyStateViewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // Only the stored changedFlags reaches the callee; the mask in the second argument is
        // unboxed and not passed on.
        return SearchScreenKt.invokeEmptyMessageOrError(this.changedFlags, (Composer) p0, this.modifier, this.emptyStateViewState);
    }
}
