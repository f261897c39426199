/*
 * Pairs the shared common view state with the vertical-list products view state for the grid.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * productsViewState is nullable, so the grid's products part can be absent.
 */
internal data class BriveTecPageProductGridViewState(
  override val commonViewState: CommonViewState,
  val productsViewState: SwiftlyVerticalListViewState.Products?,
) : ViewStateCommon<BriveTecPageProductGridViewState>
