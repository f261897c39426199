/*
 * Saves the chosen store on the shopper account and then reports the result. On success it tracks
 * an analytics event and sends a DidSelectStore external event. On failure it tracks the error and
 * hides the loading indicator through stateRender.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import java.util.UUID

suspend fun DefaultFulfillmentStoreSearchScreenViewModel.updateShopperAccountAction(
    account: ShopperAccount,
    shop: WaysToShop?,
    storeId: String
) = shopperAccountInteractor.updateShopperAccount(
    shopperAccountAttributes = account.attributes.copy(
        selectedStore = storeId,
        email = shop?.storeId
    )
).doOnSuccess {
    // The account type is found first because the DidSelectStore event below needs it.
    val accountType = it.toAccountType(analyticsAdapter, storeId)

    analyticsAdapter.trackEvent(
        event = EngagementEvent.SelectPredefinedAddressInteraction(
            context = getAnalyticsContext(
                screenName = PrireTixAnalyticsScreenNames.FulfillmentStoreSearchScreen,
                elementType = ElementTypes.Card
            ),
            details = EngagementEvent.SelectPredefinedAddressInteraction.Details(
                message = "Account Selected",
                id = shop?.run {
                    storeId
                } ?: return@doOnSuccess
            )
        )
    )

    // shop is non-null here because the elvis return above exits when it is null.
    sendExternalEvent(
        PrireTixExternalEvent.DidSelectStore(
            shopperAccount = it,
            addressComponents = shop.location,
            accountType = accountType,
            selectedStore = shop.toShopStoreData()
        )
    )
}.doOnError {
    // With no store tied to the failure, a new random UUID is used as the id.
    analyticsAdapter.trackEvent(
        event = EngagementEvent.SelectPredefinedAddressInteraction(
            context = getAnalyticsContext(
                screenName = PrireTixAnalyticsScreenNames.FulfillmentStoreSearchScreen
            ),
            details = EngagementEvent.SelectPredefinedAddressInteraction.Details(
                message = "updateShopperAccount failed: $it",
                id = UUID.randomUUID().toString()
            )
        )
    )

    // Only the loading state is changed; the other state fields keep their values.
    stateRender.setState {
        copy(commonState = commonState.copy(uiStates = commonState.uiStates.hideLoading()))
    }
}
