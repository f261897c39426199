package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.util.logFulfillmentChangeEvent
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

/**
 * Handles the successful result of an update to the shopper's account.
 *
 * This invoke function logs the store directory set default and fulfillment change analytics events,
 * handles the outcome, and then finishes processing the store selection.
 *
 * @param shop The selected way to shop.
 * @param model The [DefaultPrireTixViewModel] instance that owns this
 * action context. Used to access dependencies, current model state, handle external events,
 * and set processing state.
 * @param storeId The ID of the store that was selected.
 */
internal class UpdateShopperAccountResultHandler(
  private val shop: WaysToShop,
  private val model: DefaultPrireTixViewModel,
  private val storeId: String
) {
  suspend operator fun invoke(result: ShopperAccountUpdateResult) {
    with(model) {
      // Logging the store directory set default event of this store
      viewModelDependencies.logger.logEvent(StoreDirectorySetDefault(shop.toAnalyticsEventValue()))

      // Log fulfillment change event for this fulfillment change
      val state = modelState
      val isCurrentStore = state.shopperStoreId == storeId
      val currentFulfillment = state.shopperWaysToShop.toFulfillmentMethod()
      // Counts as the current fulfillment only when both map to the same non-null method, so two
      // unmapped (null) values never match.
      val isCurrentFulfillment = shop.toFulfillmentMethod() == currentFulfillment && currentFulfillment != null

      // Both analytics events are logged before the result is inspected, so they fire for every
      // outcome, including auth-flow ones.
      logFulfillmentChangeEvent(
        logger = viewModelDependencies.logger,
        storeIdsMatch = isCurrentStore,
        selectedMethodEqualsNew = isCurrentFulfillment,
        newFulfillmentMethod = shop.toAnalyticsEventValue()
      )

      // A plain account result goes back; a store update that went through an auth flow raises a
      // separate event for each auth outcome.
      when (result) {
        is ShopperAccountUpdateResult.ShopperAccountResult -> handleExternalEvent(CommonExternalEvent.DidPressBack())
        is ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult -> when (result.authFlowResult) {
          LoginWithStoreResult.LOYALTY_ID_REQUIRED -> {
            handleExternalEvent(PrireTixExternalEvent.DidValidateButLoyaltyIdRequired)
          }

          LoginWithStoreResult.SMS_CODE_EXPIRED -> {
            handleExternalEvent(PrireTixExternalEvent.DidValidateButSmsCodeExpired)
          }

          LoginWithStoreResult.SUCCESS -> {
            handleExternalEvent(PrireTixExternalEvent.DidSelectStoreInAppCardLoginFlow)
          }
        }
      }

      // Cleared only after the outcome event is dispatched, so processing stays true while that
      // event is handled.
      setStoreSelectionProcessing(false)
    }
  }
}
