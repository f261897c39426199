/*
 * Holds the state the PrireTix view model works on: framework-level common and child view state,
 * plus the shopper's selected fulfillment method, ways to shop and store id, and flags deciding
 * which buttons show. copyCommon lets the generic MVI layer swap in new common and child state
 * while keeping the screen-specific fields.
 */
package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

public data class PrireTixViewModelState @JvmOverloads constructor(
  override val commonState: CommonState,
  override val childrenViewState: CommonViewState,

  val selectedFulfillmentMethod: FulfillmentMethod?,
  val shopperWaysToShop: WaysToShop?,
  val shopperStoreId: String?,
  val canCancel: Boolean,
  val isShoppingCartEmpty: Boolean,
  val showFlyersButton: Boolean,
  val showSkipButton: Boolean,
  val showWaysToShopButtons: Boolean,
  val isContinueEnabled: Boolean = false,
) : CompositeStateCommon {

  /**
   * Uses the data-class copy, so every field except the two passed in carries over unchanged.
   */
  override fun copyCommon(
    common: CommonState,
    childrenViewState: CommonViewState,
  ): PrireTixViewModelState =
    copy(commonState = common, childrenViewState = childrenViewState)
}
