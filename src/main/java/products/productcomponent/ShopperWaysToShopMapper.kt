/*
 * By mode, either sets shopperWaysToShop in a ProductComponentModelState from a captured
 * ShopperAccount, or formats a String map entry as "key|value" text.
 */
package products.productcomponent

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState

class ShopperWaysToShopMapper(
    val payload: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> with(p1 as ProductComponentModelState) {
            // A null account, attributes or waysToShop leaves shopperWaysToShop null. Otherwise
            // WaysToShop.fromValue converts the value.
            val rawWaysToShop = (payload as ShopperAccount?)?.attributes?.waysToShop
            copy(
                shopperWaysToShop = rawWaysToShop?.let {
                    WaysToShop.fromValue(it)
                },
            )
        }

        else -> with(p1 as Map.Entry<*, *>) {
            "${key as String}|${value as String}"
        }
    }
}
