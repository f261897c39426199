/*
 * Converts a shopper address response through the captured data source when kind is 0. Otherwise
 * it returns a copy of a search state whose product card list is the captured list.
 */
package app.adapters

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressResponse
import com.caltano.platform.ui.componentCore.ViewState

// Shared function object; [kind] selects which captured lambda body runs.
class ShopperAddressOrSearchLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0, negative values included, takes the search branch.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 ->
                (captured as DefaultShopperAddressRemoteDataSource).toShopperAddress(
                    value as ShopperAddressResponse,
                )
            else -> (value as SearchModelState).copy(productCardViewStates = captured as List<ViewState>)
        }
}
