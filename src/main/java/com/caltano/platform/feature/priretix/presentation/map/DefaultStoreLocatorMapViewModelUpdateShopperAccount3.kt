package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.ui.priretix.presentation.api.util.logFulfillmentChangeEvent
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

internal class DefaultStoreLocatorMapViewModelUpdateShopperAccount3(
    private val viewModel: DefaultStoreLocatorMapViewModel,
    private val loyaltyId: String?,
    private val waysToShop: WaysToShop?
) {
    /**
     * Only two attributes change: surName takes loyaltyId and loyaltyAlternateId takes the chosen
     * store id. A null waysToShop writes a null store id.
     */
    suspend operator fun  invoke(shopperAccount: ShopperAccount) = viewModel.shopperAccountInteractor
        .updateShopperAccount(
            shopperAccount.attributes.copy(
                surName = loyaltyId,
                loyaltyAlternateId = waysToShop?.storeId
            )
        )
        .doOnSuccess { result ->
            viewModel.updateState { copy(loadingState = LoadingState.INITIAL) }
            // Both analytics events are logged on every success, before the result is turned into
            // an external event.
            with(viewModel.viewModelDependencies) {
                logger.logEvent(
                    StoreDirectorySetDefault(waysToShop.toAnalyticsEventValue())
                )

                // These values read the model state as it stands before the new store's external
                // event is handled.
                val isStoreUnavailableToSet = viewModel.modelState.usersStoreId == loyaltyId
                val prevFulfillmentMethod = viewModel.modelState.userWaysToShop.toFulfillmentMethod()
                val isFulfillmentMethodChanged = waysToShop.toFulfillmentMethod() == prevFulfillmentMethod
                        && prevFulfillmentMethod != null

                logger.logFulfillmentChangeEvent(
                    logResultFailure = isStoreUnavailableToSet,
                    isFulfillmentMethodChanged = isFulfillmentMethodChanged,
                    fulfillmentMethod = waysToShop.toAnalyticsEventValue()
                )

                // Each update result, and each auth-flow outcome, is forwarded as the external
                // event of the same name.
                when (result) {
                    is ShopperAccountUpdateResult.ShopperAccountResult -> {
                        viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidSetNewStore)
                    }

                    is ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult -> {
                        when (result.authFlowResult) {
                            StoreUpdateAuthFlowResult.DidValidateButLoyaltyIdRequired -> {
                                viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidValidateButLoyaltyIdRequired)
                            }

                            StoreUpdateAuthFlowResult.DidValidateButSmsCodeExpired -> {
                                viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidValidateButSmsCodeExpired)
                            }

                            StoreUpdateAuthFlowResult.DidSelectStoreInAppCardLoginFlow -> {
                                viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidSelectStoreInAppCardLoginFlow)
                            }
                        }
                    }
                }
            }
        }
        .doOnError {
            // Failure resets loading just as success does, so neither outcome leaves the screen
            // loading.
            viewModel.updateState { copy(loadingState = LoadingState.INITIAL) }
            viewModel.showCommonErrorAlert()
        }
}
