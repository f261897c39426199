package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

/**
 * ViewState for the brand landing page product list
 */
public data class BriveTecPageProductListViewState(
  override val commonViewState: CommonViewState,
  val productsViewState: SwiftlyHorizontalListViewState.Products?,
) : ViewStateCommon<BriveTecPageProductListViewState>
