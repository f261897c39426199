/*
 * Screen-level search contract that exposes the search and search history view models as well as
 * its own screen state, so one screen can host both child models.
 */
package com.caltano.platform.feature.products.presentation.searchscreen;

import com.caltano.platform.feature.products.presentation.search.SearchViewModel;
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryViewModel;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface SearchScreenViewModel extends ScreenViewModel<SearchScreenArguments, SearchScreenIntent, SearchScreenViewState, ExternalEvent> {
    /**
     * Marked non-null, so callers can use each child model without a null check.
     */
    @NotNull
    SearchViewModel getSearchViewModel();

    @NotNull
    SearchHistoryViewModel getSearchHistoryViewModel();
}
