/*
 * Wraps three one-argument transformations behind one function type and picks one by kind. Kind 0
 * converts a shopper address response through the captured data source. Kind 1 swaps the product
 * in a product details state. Any other kind replaces the product card list in a search state.
 */
package app.adapters

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenModelState
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressResponse
import com.caltano.platform.ui.componentCore.ViewState

// Shared function object; [kind] selects which captured lambda body runs.
class ShopperAddressOrProductLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Casts are checked only when invoked, so a wrong captured value or argument throws
     * ClassCastException here. The List cast checks just that captured is a List, not its element
     * types.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 ->
                (captured as DefaultShopperAddressRemoteDataSource).toShopperAddress(
                    value as ShopperAddressResponse,
                )
            // copy keeps every other field of the state and replaces only product.
            1 -> (value as ProductDetailsScreenModelState).copy(product = captured as Product)
            else ->
                (value as SearchModelState).copy(
                    productCardViewStates = captured as List<ViewState>,
                )
        }
}
