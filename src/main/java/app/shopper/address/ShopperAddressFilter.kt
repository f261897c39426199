/*
 * Holds two behaviours behind one single-argument function, chosen by caseId and applied to the
 * captured value. Case 0 tests string equality. Any other caseId turns an address POST response
 * into an AddressResult.Ok through the captured data source.
 */
package app.shopper.address

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.model.AddressResult
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost200Response

class ShopperAddressFilter(
    val captured: Any?,
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (caseId) {
            // Returns true when both values are null; otherwise the strings must be equal. A
            // non-String argument throws.
            0 -> value as String? == captured as String?
            else ->
                AddressResult.Ok((captured as DefaultShopperAddressRemoteDataSource).toShopperAddress(
                    value as ShoppingCartApiV1AddressesPost200Response,
                ))
        }
}
