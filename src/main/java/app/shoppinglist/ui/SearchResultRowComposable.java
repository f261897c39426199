/*
 * Composable lambda that draws one SwiftlyRow from the captured view state's add-row state, or
 * skips its group when Compose reports no work.
 */
package app.shoppinglist.ui;

import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchResultRowComposable implements Function2 {
    public final ShoppingListSearchResultViewState viewState;

    public SearchResultRowComposable(ShoppingListSearchResultViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags must be a boxed Integer. With changed 2, (2 & 3) != 2 is false and bit 0 is 0.
        // With changed 3 the test is true and bit 0 is 1.
        int changed = (Integer) flags;
        ComposerImpl impl = (ComposerImpl) composer;
        // skips the content when recomposition is not needed
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            SwiftlyRowKt.SwiftlyRow(viewState.getAddRowViewState(), null, null, impl, 0, 6);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
