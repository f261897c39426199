/*
 * Captures coupon list state, search result state, a VisibilitySpace and a changed-flags int. On
 * each invoke with a Composer and an Integer, it forwards them to
 * SearchScreenKt.invokeSearchResultsLoadedContent and returns that call's result. The argument
 * order there differs from the field order: flags, composer, visibility space, search results,
 * then coupons.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;

import kotlin.jvm.functions.Function2;

public final class SearchScreenContentLambda implements Function2 {
    public final CouponsListViewState couponsListViewState;
    public final SearchResultViewState searchResultViewState;
    public final VisibilitySpace visibilitySpace;
    public final int changedFlags;

    public SearchScreenContentLambda(CouponsListViewState couponsListViewState, SearchResultViewState searchResultViewState, VisibilitySpace visibilitySpace, int i) {
        this.couponsListViewState = couponsListViewState;
        this.searchResultViewState = searchResultViewState;
        this.visibilitySpace = visibilitySpace;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the unboxing of the Integer argument, whose value is discarded,
        // both run first. If either argument has the wrong type or the Integer is null, they throw
        // before the screen call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SearchScreenKt.invokeSearchResultsLoadedContent(this.changedFlags, composer, this.visibilitySpace, this.searchResultViewState, this.couponsListViewState);
    }
}
