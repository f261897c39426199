/*
 * Holds a search result view state, a coupons list view state and a changed-flags int. When called
 * as a two-argument function with a Composer and an Integer, it hands all three values plus the
 * Composer to SearchScreenKt.invokeFailedState and returns whatever that call returns.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;

import kotlin.jvm.functions.Function2;

public final class SearchResultsLambda implements Function2 {
    public final SearchResultViewState searchResultViewState;
    public final CouponsListViewState couponsListViewState;
    /**
     * Passed unchanged as the first argument of the screen call; nothing here alters it after
     * construction.
     */
    public final int changedFlags;

    public SearchResultsLambda(SearchResultViewState searchResultViewState, CouponsListViewState couponsListViewState, int i) {
        this.searchResultViewState = searchResultViewState;
        this.couponsListViewState = couponsListViewState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SearchScreenKt.invokeFailedState(this.changedFlags, composer, this.searchResultViewState, this.couponsListViewState);
    }
}
