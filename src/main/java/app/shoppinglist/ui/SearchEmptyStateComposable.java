/*
 * Composable lambda that renders ShoppingListSearchError for a captured empty-state view state.
 */
package app.shoppinglist.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.shoppinglist.screen.ShoppingListSearchScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.jvm.functions.Function2;

public final class SearchEmptyStateComposable implements Function2 {
    public final SwiftlyEmptyStateViewState emptyState;
    public final int changed;

    public SearchEmptyStateComposable(SwiftlyEmptyStateViewState emptyState, int changed) {
        this.emptyState = emptyState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The captured changed value is passed straight through, without updateChangedFlags and
        // without setting bit 0, and the flags argument given to invoke is never read.
        ShoppingListSearchScreenKt.ShoppingListSearchError(emptyState, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
