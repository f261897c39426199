/*
 * Holds the model-side data for the brand page product grid. It keeps the product ids, an Int
 * position per product id, an optional store id, screen attributes and the horizontal product card
 * view states, next to the shared common and child view state.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

/**
 * Every field is a read-only val, so any change means building a new instance with copy.
 */
internal data class BriveTecPageProductGridModelState(
  override val commonState: CommonState,
  override val childrenViewState: CommonViewState,
  val productIds: List<String>,
  val productsOrderingPositions: Map<String, Int>,
  val storeId: String?,
  val screenAttributes: Map<String, String>,
  val hProductCardViewStates: List<SwiftlyHProductCardViewState>,
) : CompositeStateCommon {

  /**
   * The parameter common maps onto commonState. The data-class copy carries every grid field over
   * unchanged.
   */
  override fun copyCommon(
    common: CommonState,
    childrenViewState: CommonViewState,
  ): BriveTecPageProductGridModelState =
    copy(commonState = common, childrenViewState = childrenViewState)
}
