/*
 * View state rendered for search history. It pairs the common view state with a visibility flag
 * and the section view state used to display the history.
 */
package com.caltano.platform.feature.products.presentation.searchhistory

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState

public class SearchHistoryResultViewState(
  override val commonViewState: CommonViewState,
  public val showHistory: Boolean,
  public val historySectionViewState: SwiftlySectionViewState,
) : ViewStateCommon<SearchHistoryResultViewState>
