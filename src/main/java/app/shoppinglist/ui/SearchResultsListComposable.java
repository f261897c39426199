package app.shoppinglist.ui;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchResultsListComposable implements Function2 {
    public final ShoppingListSearchResultViewState viewState;

    public SearchResultsListComposable(ShoppingListSearchResultViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags must be a boxed Integer. Only its low two bits feed the skip test: 2 gives false,
        // 3 gives true.
        int changed = (Integer) flags;
        ComposerImpl impl = (ComposerImpl) composer;
        // skips the content when recomposition is not needed
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The listSpacing-high spacer is emitted before the list so the results start below a
            // gap. Swapping the two calls moves the gap under them.
            SpacerKt.Spacer(impl, JavaComposeBridge.height(Modifier.Companion, SwiftlySpacing.listSpacing));
            SwiftlyVerticalListKt.SwiftlyVerticalList(viewState.getProductResultsViewState(), null, impl, 0, 2);
        } else {
            // Skipping still moves the composer to the group end, so the groups stay aligned with
            // the emitting branch.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
