/*
 * Builds the reducer that applies a chosen fulfillment method, the shopper's ways to shop and the
 * shopper's selected store to a PrireTixViewModelState. It also decides whether Continue is
 * enabled, reading the view model's current state and app configuration when it runs.
 */
package priretix.state

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

internal class ZendaRaUpdater(
    val shopperAccount: ShopperAccount,
    val viewModel: DefaultPrireTixViewModel,
    val waysToShop: WaysToShop?,
    val fulfillmentMethod: FulfillmentMethod,
) : (PrireTixViewModelState) -> PrireTixViewModelState {
    override operator fun invoke(modelState: PrireTixViewModelState): PrireTixViewModelState {
        val shopperStoreId = shopperAccount.attributes.selectedStore
        // The skip-button check reads this live state, not the modelState being copied.
        val currentState = viewModel.modelState // Get the current state
        return modelState.copy(
            selectedFulfillmentMethod = fulfillmentMethod,
            shopperWaysToShop = waysToShop,
            shopperStoreId = shopperStoreId,
            isContinueEnabled =
                if (currentState.showSkipButton) {
                    false
                } else {
                    // Requires the configuration provider to be an AppConfigurationProviderImpl,
                    // since any other implementation makes this cast throw.
                    val ecommEnabled =
                        (viewModel.viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                            .ecommConfiguration
                            .isEcommerceEnabled()
                    // Example: a store id with null waysToShop gives true && true, which is
                    // negated to false. Both values null gives false, which is negated to true.
                    when (ecommEnabled) {
                        // Enabled only when store id and ways to shop are both set or both missing
                        true ->
                            !(
                                (shopperStoreId != null || waysToShop != null) &&
                                    (waysToShop == null || shopperStoreId == null)
                            )
                        false -> true
                    }
                },
        )
    }
}
