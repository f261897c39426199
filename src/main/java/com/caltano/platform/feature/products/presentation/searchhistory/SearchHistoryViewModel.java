/*
 * Specialises the MVI view model for search history, with DidSearch as its external event type.
 */
package com.caltano.platform.feature.products.presentation.searchhistory;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface SearchHistoryViewModel extends MviViewModel<SearchHistoryArguments, SearchHistoryIntent, SearchHistoryResultViewState, SearchHistoryExternalEvent.DidSearch> {
}
