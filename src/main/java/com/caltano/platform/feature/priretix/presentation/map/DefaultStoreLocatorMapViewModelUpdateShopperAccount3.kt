/*
 * Writes the chosen store and way to shop into the shopper account through the account interactor,
 * then reacts to the outcome. On success it resets the store update state and logs analytics
 * events that compare the new choice with the current model state. It then raises an external
 * event chosen by the result type. On error it resets the same state and shows the common alert.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.priretix.presentation.api.util.logFulfillmentChangeEvent
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

internal class DefaultStoreLocatorMapViewModelUpdateShopperAccount3(
    private val viewModel: DefaultStoreLocatorMapViewModel,
    private val loyaltyId: String?,
    private val waysToShop: WaysToShop?
) {
    /**
     * Only two attributes change: selectedStore takes loyaltyId (the chosen store id) and waysToShop
     * takes the chosen way to shop. A null waysToShop writes a null way to shop.
     */
    suspend operator fun  invoke(shopperAccount: ShopperAccount) = viewModel.shopperAccountInteractor
        .updateShopperAccount(
            shopperAccount.attributes.copy(
                selectedStore = loyaltyId,
                waysToShop = waysToShop?.value
            )
        )
        .doOnSuccess { result ->
            viewModel.updateState { copy(storeUpdateState = LoadState.Initialized) }
            // The set-default event is logged first, with the possibly null waysToShop mapped to
            // its analytics value.
            with(viewModel.viewModelDependencies) {
                logger.logEvent(
                    StoreDirectorySetDefault(waysToShop.toAnalyticsEventValue())
                )

                // True when the user's current store id in the model state equals the chosen
                // loyaltyId.
                val isStoreUnavailableToSet = viewModel.modelState.usersStoreId == loyaltyId
                val prevFulfillmentMethod = viewModel.modelState.userWaysToShop.toFulfillmentMethod()
                // True only when the new and previous fulfillment methods are equal and the
                // previous one is non-null; for example, null before and null now gives false.
                val isFulfillmentMethodChanged = waysToShop.toFulfillmentMethod() == prevFulfillmentMethod
                        && prevFulfillmentMethod != null

                logFulfillmentChangeEvent(
                    logger = logger,
                    storeIdsMatch = isStoreUnavailableToSet,
                    selectedMethodEqualsNew = isFulfillmentMethodChanged,
                    newFulfillmentMethod = waysToShop.toAnalyticsEventValue()
                )

                // Picks the external event from the result type; auth flow results branch further
                // on the login outcome.
                when (result) {
                    is ShopperAccountUpdateResult.ShopperAccountResult -> {
                        viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidSetNewStore)
                    }

                    is ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult -> {
                        when (result.authFlowResult) {
                            LoginWithStoreResult.LOYALTY_ID_REQUIRED -> {
                                viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidValidateButLoyaltyIdRequired)
                            }

                            LoginWithStoreResult.SMS_CODE_EXPIRED -> {
                                viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidValidateButSmsCodeExpired)
                            }

                            LoginWithStoreResult.SUCCESS -> {
                                viewModel.handleExternalEvent(StoreLocatorMapExternalEvent.DidSelectStoreInAppCardLoginFlow)
                            }
                        }
                    }
                }
            }
        }
        .doOnError {
            // The error path resets storeUpdateState the same way as the success path, before
            // showing the common alert.
            viewModel.updateState { copy(storeUpdateState = LoadState.Initialized) }
            viewModel.showCommonErrorAlert()
        }
}
