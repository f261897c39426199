/*
 * Converts a shopper address response with the captured data source when kind is 0. For any other
 * kind, it copies a product details state and takes the store id from a captured store-change
 * event.
 */
package app.adapters

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressResponse

// Shared function object; [kind] selects which captured lambda body runs.
class ShopperAddressOrStoreChangeLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Only storeId changes in the copied state. A captured value that is not a DidChangeStore
     * event throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 ->
                (captured as DefaultShopperAddressRemoteDataSource).toShopperAddress(
                    value as ShopperAddressResponse,
                )

            else ->
                (value as ProductDetailsScreenModelState).copy(
                    storeId = (captured as UsersCurrentStoreExternalEvent.DidChangeStore).newStoreId,
                )
        }
}
