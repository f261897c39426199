package app.fulfillment.delivery

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

/**
 * Derives the userFulfillmentMethod and userStoreId from the account.
 */
internal class FulfillmentMethodReducer(
    private val account: ShopperAccount?,
) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
    /**
     * A null account or missing waysToShop hands null to toFulfillmentMethod, and
     * userStoreId is then overwritten with null, not kept.
     */
    override fun invoke(
        state: PrireTixDeliveryViewModelState,
    ): PrireTixDeliveryViewModelState = state.copy(
        userFulfillmentMethod = account?.attributes?.waysToShop
            ?.let { WaysToShop.fromValue(it) }
            .toFulfillmentMethod(),
        userStoreId = account?.attributes?.selectedStore,
    )
}
