package app.bralevo.search;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchProductListComposable implements Function2 {
    public final SearchResultViewState resultState;

    public SearchProductListComposable(SearchResultViewState searchResultViewState) {
        this.resultState = searchResultViewState;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int intValue = ((Number) p1).intValue();
        ComposerImpl composerImpl = (ComposerImpl) p0;
        // The product list is drawn only when shouldExecute allows it. Its first argument is
        // false when the low two mask bits are exactly 2, for example mask 2 or 6. Otherwise the
        // previous output is kept.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Only productResultsViewState is read from the captured result state.
            SwiftlyVerticalListKt.SwiftlyVerticalList(this.resultState.getProductResultsViewState(), ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlyVerticalListProductList), composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
