/*
 * Bundles what the shopping-list search results screen renders into one immutable value. As a data
 * class, a new state is made by copying with only the changed fields, and two states with equal
 * fields compare equal.
 */
package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

public data class ShoppingListSearchResultViewState(
  override val commonViewState: CommonViewState,
  val addRowViewState: SwiftlyRowViewState.Simple,
  val productResultsViewState: SwiftlyVerticalListViewState.Products,
  val showResults: Boolean,
  val errorState: SwiftlyEmptyStateViewState?,
) : ViewStateCommon<ShoppingListSearchResultViewState>
