/*
 * Routes a String into onCartQuantityDecrease; a receiver that isn't
 * DefaultProductComponentViewModel makes the cast throw.
 */
package com.caltano.platform.feature.products.presentation.productcomponent

private class CartQuantityDecreaseFunction9(
    private val receiver: Any,
) : Function1<String,Unit> {
    override fun invoke(p1: String) {
        (receiver as DefaultProductComponentViewModel).onCartQuantityDecrease(p1)
    }
}
