package com.caltano.platform.ui.home

import co.touchlab.kermit.Severity
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.util.logger
import kotlinx.coroutines.delay

/**
 * Suspend lambda handling the retrieved shopper account during loadData.
 *
 * Functionality:
 * - Logs shopper account attributes (waysToShop, selectedStore)
 * - Checks if waysToShop and selectedStore are both set (non-null)
 * - If both set: proceeds to loadHomeContent(forceRefresh)
 * - If either missing: updates state and navigates to Fulfillment after 200ms delay
 *
 * Used in:
 * - DefaultHomePageViewModel.loadData
 */
internal class LoadDataShopperAccountLambda(
    private val viewModel: DefaultHomePageViewModel,
    private val forceRefresh: Boolean,
) : suspend (ShopperAccount) -> Unit {

    override suspend operator fun invoke(shopperAccount: ShopperAccount) {
        logger.d { "loadData - getShopperAccount.doOnSuccess: ${shopperAccount.attributes.waysToShop} / ${shopperAccount.attributes.selectedStore}" }

        // Home content loads only when both waysToShop and selectedStore are non-null; if either
        // is missing, the user is sent to fulfillment instead.
        if (shopperAccount.attributes.waysToShop != null && shopperAccount.attributes.selectedStore != null) {
            viewModel.loadHomeContent(forceRefresh = forceRefresh)
        } else {
            viewModel.updateState {
                // Marks that the user is being sent to fulfillment.
                copy(navigatedToFulfillment = true)
            }

            // The state update is issued first, and the navigation intent follows 200 ms later.
            delay(200)
            viewModel.onIntent(intent = HomePageIntent.OnNavigateToFulfillment)
        }
    }
}
