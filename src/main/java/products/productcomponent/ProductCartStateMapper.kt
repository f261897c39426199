/*
 * Returns a ProductComponentModelState copy whose shoppingCartItems are the items of the cart
 * given at construction.
 */
package products.productcomponent

import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState

class ProductCartStateMapper(
    val cart: ShoppingCart,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = with(p1 as ProductComponentModelState) {
        copy(shoppingCartItems = cart.items)
    }
}
