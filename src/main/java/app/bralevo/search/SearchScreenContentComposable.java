/*
 * Supplies the body of a column-scoped, state-driven slot on the search screen. Compose calls
 * invoke with the column scope, the current SearchScreenViewState, a Composer and a changed mask.
 * The call is forwarded to SearchScreenKt.SearchScreenContent together with the nine values
 * captured at construction. Those values are the focus and query states, the focus requester, the
 * result, history and coupon states, the two ad states, and the view model. They stay fixed for
 * the life of this object, so only the view state and the scope vary between calls.
 */
package app.bralevo.search;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState;
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryResultViewState;
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel;
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenViewState;
import com.caltano.platform.presentation.ads.AdsViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;

import kotlin.jvm.functions.Function4;

public final class SearchScreenContentComposable implements Function4 {
    public final MutableState isSearchFocused;
    public final FocusRequester focusRequester;
    public final MutableState queryState;
    public final SearchResultViewState resultState;
    public final AndroidSearchScreenViewModel viewModel;
    public final SearchHistoryResultViewState historyState;
    public final CouponsListViewState couponsState;
    /**
     * The two ad states are separate slots. The constructor's eighth argument becomes topAdsState
     * and the ninth becomes bottomAdsState, and the callee receives them in that same order.
     */
    public final AdsViewState topAdsState;
    public final AdsViewState bottomAdsState;

    public SearchScreenContentComposable(MutableState mutableState, FocusRequester focusRequester, MutableState mutableState2, SearchResultViewState searchResultViewState, AndroidSearchScreenViewModel androidSearchScreenViewModel, SearchHistoryResultViewState searchHistoryResultViewState, CouponsListViewState couponsListViewState, AdsViewState adsViewState, AdsViewState adsViewState2) {
        this.isSearchFocused = mutableState;
        this.focusRequester = focusRequester;
        this.queryState = mutableState2;
        this.resultState = searchResultViewState;
        this.viewModel = androidSearchScreenViewModel;
        this.historyState = searchHistoryResultViewState;
        this.couponsState = couponsListViewState;
        this.topAdsState = adsViewState;
        this.bottomAdsState = adsViewState2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScopeInstance columnScopeInstance = (ColumnScopeInstance) obj;
        SearchScreenViewState viewState = (SearchScreenViewState) obj2;
        ((Number) obj4).intValue();
        // The argument order here must match SearchScreenContent's parameters exactly. Several
        // arguments share a type (two MutableState, two AdsViewState), so a swap would still
        // compile but would show the wrong data.
        return SearchScreenKt.SearchScreenContent(this.isSearchFocused, this.focusRequester, this.queryState, this.resultState, this.viewModel, this.historyState, this.couponsState, this.topAdsState, this.bottomAdsState, columnScopeInstance, viewState, (Composer) obj3);
    }
    }
