/*
 * Wraps a SearchScreenViewModel in MviViewModelWrapper and exposes its two child view models.
 * Callers therefore reach the same search and history instances that the wrapped model holds.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.feature.products.presentation.search.SearchViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

public class AndroidSearchScreenViewModel(
  viewModel: SearchScreenViewModel,
) : SearchScreenViewModel,
    MviViewModelWrapper<SearchScreenArguments, SearchScreenIntent, SearchScreenViewState,
        ExternalEvent>(viewModel) {
  /**
   * Read once at construction, so this always refers to the wrapped model's child at that moment.
   */
  public override val searchHistoryViewModel: SearchHistoryViewModel =
      viewModel.searchHistoryViewModel

  public override val searchViewModel: SearchViewModel = viewModel.searchViewModel
}
