/*
 * Holds the model-side data for the brand page product list. It is shaped like the grid model, but
 * adds a title and keeps vertical product card view states. copyCommon swaps only commonState and
 * childrenViewState, so the ids, the ordering map, the store and the card states survive every
 * common-state update.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState

/**
 * Represents all the data required to calculate a [BriveTecPageProductListViewState]
 */
internal data class BriveTecPageProductListModelState(
  override val commonState: CommonState,
  override val childrenViewState: CommonViewState,
  val productIds: List<String>,
  val productsOrderingPositions: Map<String, Int>,
  val title: String,
  val storeId: String?,
  val screenAttributes: Map<String, String>,
  val vProductCardViewStates: List<SwiftlyVProductCardViewState>,
) : CompositeStateCommon {

  /**
   * The parameter common becomes commonState, and childrenViewState is replaced as given.
   */
  override fun copyCommon(
    common: CommonState,
    childrenViewState: CommonViewState,
  ): BriveTecPageProductListModelState =
    copy(commonState = common, childrenViewState = childrenViewState)
}
