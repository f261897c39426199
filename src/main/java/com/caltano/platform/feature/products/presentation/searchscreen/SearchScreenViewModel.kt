/*
 * Types the search screen's view model, whose external events are only the base type; it exposes
 * two child view models, one for search and one for search history.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.feature.products.presentation.search.SearchViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ScreenViewModel

interface SearchScreenViewModel : ScreenViewModel<SearchScreenArguments, SearchScreenIntent, SearchScreenViewState, ExternalEvent> {
    val searchViewModel: SearchViewModel

    val searchHistoryViewModel: SearchHistoryViewModel
}
