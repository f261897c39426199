/*
 * Kind 0 turns an addresses response into ShopperAddresses by converting each record with the
 * captured data source. Any other kind acts as a predicate that tells whether a value filter has
 * the same title as the captured filter.
 */
package app.adapters

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.model.ShopperAddresses
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressesResponse

// Shared function object; [kind] selects which captured lambda body runs.
class ShopperAddressesOrFilterLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // An empty records list yields ShopperAddresses holding an empty list, and record
            // order is kept.
            0 ->
                ShopperAddresses(
                    (value as ShopperAddressesResponse).records.map { (captured as DefaultShopperAddressRemoteDataSource).toShopperAddress(it) },
                )
            else -> (value as ValueFilter).title == (captured as ValueFilter).title
        }
}
