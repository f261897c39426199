/*
 * Handles a finished shopper-account update for a chosen store and fulfillment option. It first
 * logs analytics, comparing the choice with the user's current store and fulfillment method from
 * the model state. It then turns the result into one external screen event. Logging runs before
 * the branching, so it happens for every result, including one that ends in an exception.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.ui.priretix.presentation.api.util.logFulfillmentChangeEvent
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

internal class UpdateShopperAccountResultHandler(
    private val waysToShop: WaysToShop,
    private val viewModel: DefaultFulfillmentStoreSearchScreenViewModel,
    private val storeId: String,
) : suspend (ShopperAccountUpdateResult) -> Unit {
    override suspend operator fun invoke(accountUpdateResult: ShopperAccountUpdateResult) {
        // The label derived from the constructor's waysToShop is reused for both log events below.
        val oldWaysToShopEventLabel = waysToShop.toAnalyticsEventValue()
        viewModel.viewModelDependencies.logger.logEvent(
            StoreDirectorySetDefault(
                fulfillmentMethod = oldWaysToShopEventLabel,
            )
        )
        // storeId is non-null, so a null userStoreId always gives false here.
        val isSameStore = viewModel.modelState.userStoreId == storeId
        val currentFulfillmentMethod = viewModel.modelState.userWaysToShop.toFulfillmentMethod()
        // The null check stops two unmapped methods from counting as a match: if both sides map to
        // null, the result is false.
        val isSameFulfillmentMethod =
            waysToShop.toFulfillmentMethod() == currentFulfillmentMethod && currentFulfillmentMethod != null
        logFulfillmentChangeEvent(
            viewModel.viewModelDependencies.logger,
            isSameStore,
            isSameFulfillmentMethod,
            oldWaysToShopEventLabel
        )

        when (accountUpdateResult) {
            is ShopperAccountUpdateResult.ShopperAccountResult -> {
                viewModel.handleExternalEvent(FulfillmentStoreSearchScreenExternalEvent.DidSaveFulfillmentMethod)
            }

            is ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult -> {
                // Each auth flow outcome, in declaration order, maps to its own external event
                when (accountUpdateResult.authFlowResult.ordinal) {
                    // Ordinals follow the enum's declaration order, so reordering or adding auth
                    // flow outcomes changes this mapping, and any ordinal above 2 throws
                    // NoWhenBranchMatchedException.
                    0 ->
                        viewModel.handleExternalEvent(
                            FulfillmentStoreSearchScreenExternalEvent.DidValidateButLoyaltyIdRequired,
                        )

                    1 ->
                        viewModel.handleExternalEvent(
                            FulfillmentStoreSearchScreenExternalEvent.DidValidateButSmsCodeExpired
                        )

                    2 ->
                        viewModel.handleExternalEvent(
                            FulfillmentStoreSearchScreenExternalEvent.DidSelectStoreInAppCardLoginFlow,
                        )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
