/*
 * Wraps the shopping cart API and turns each of its cart responses into the domain ShoppingCart
 * model. Each public suspend method builds any request body, calls one default-cart endpoint with
 * swiftlyError = true, parses the reply into a ShoppingCartResponse with parseAsDto, and maps only
 * a successful Outcome through mapCartResponse. The companion's private extension functions do
 * that mapping top-down, from cart to price, items, item quantity and discount. The cart summary's
 * currency symbol is read once and passed down, so cart totals and item prices share one prefix.
 * The class keeps no state of its own besides the api.
 */
package com.caltano.platform.data.cart.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.cart.model.CartPrice
import com.caltano.platform.domain.cart.model.CartSummary
import com.caltano.platform.domain.cart.model.ItemDiscount
import com.caltano.platform.domain.cart.model.ItemPrice
import com.caltano.platform.domain.cart.model.ItemQuantity
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppingCartApi
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddItemRequest
import com.caltano.platform.swiftlyservice.shoppingcart.model.CartPriceResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.ItemPriceResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.ItemQuantityResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartItemResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartItemResponseDiscount
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.UpdateItemQuantityRequest

public class DefaultCartRemoteDataSource(private val api: ShoppingCartApi) {

    public companion object {

        /**
         * The only non-private mapper, and the single entry point that all five public methods use
         * to convert a response. Being internal, it can also be called directly from this module.
         */
        internal fun mapCartResponse(response: ShoppingCartResponse): ShoppingCart = response.toShoppingCart()

        // Prices are prefixed with the cart's currency symbol taken from the summary.
        private fun ShoppingCartResponse.toShoppingCart(): ShoppingCart =
            ShoppingCart(
                id = id,
                price = price.toCartPrice(currencyText = summary.currencySymbolText),
                summary = CartSummary(
                    summary.itemCount,
                ),
                items = items.map { item -> item.toShoppingCartItem(currencyText = summary.currencySymbolText) },
            )

        /**
         * Required price texts are always prefixed. Optional ones stay null when absent and are
         * never turned into a bare symbol. For example, currencyText "$" with totalListPriceText
         * "12.50" gives "$12.50", while a null totalSavingsText stays null.
         */
        private fun CartPriceResponse.toCartPrice(currencyText: String): CartPrice =
            CartPrice(
                totalListPriceText = currencyText + totalListPriceText,
                totalDiscountPriceText = totalDiscountPriceText?.let { currencyText + it },
                totalSavingsText = totalSavingsText?.let { currencyText + it },
            )

        /**
         * Uses the same rule as toCartPrice across all six fields: the list and total list texts
         * are always prefixed, and the discount and savings texts only when present.
         */
        private fun ItemPriceResponse.toCartItemPrice(currencyText: String): ItemPrice =
            ItemPrice(
                listPriceText = currencyText + listPriceText,
                discountPriceText = discountPriceText?.let { currencyText + it },
                savingsText = savingsText?.let { currencyText + it },
                totalListPriceText = currencyText + totalListPriceText,
                totalDiscountPriceText = totalDiscountPriceText?.let { currencyText + it },
                totalSavingsText = totalSavingsText?.let { currencyText + it },
            )

        /**
         * A missing discount maps to null. Quantity and price are converted by the helpers below,
         * and price uses the currency text handed down from the cart.
         */
        private fun ShoppingCartItemResponse.toShoppingCartItem(currencyText: String): ShoppingCartItem =
            ShoppingCartItem(
                id = id,
                productId = productId,
                title = title,
                imageUrl = imageUrl,
                quantity = quantity.toItemQuantity(),
                note = note,
                price = price.toCartItemPrice(currencyText = currencyText),
                discount = discount?.toItemDiscount(),
            )

        /**
         * Only the discount title is carried into the domain model.
         */
        private fun ShoppingCartItemResponseDiscount.toItemDiscount(): ItemDiscount =
            ItemDiscount(
                title = title,
            )

        /**
         * Copies the quantity fields one to one and does not check that selected lies within
         * minimumAllowed and maximumAllowed or fits incrementBy.
         */
        private fun ItemQuantityResponse.toItemQuantity(): ItemQuantity =
            ItemQuantity(
                selected = selected,
                unitOfMeasureText = unitOfMeasureText,
                incrementBy = incrementBy,
                minimumAllowed = minimumAllowed,
                maximumAllowed = maximumAllowed,
            )
    }

    /**
     * The quantity string is forwarded unchanged. Success yields the whole updated cart, not just
     * the added item.
     */
    public suspend fun addShoppingCartItem(productId: String, quantity: String): Outcome<ShoppingCart, Error> {
        val request = AddItemRequest(productId = productId, quantity = quantity)

        return api
            .shoppingCartApiV1ShoppingCartsDefaultItemsPost(addItemRequest = request, swiftlyError = true)
            .parseAsDto<ShoppingCartResponse>()
            .mapSuccess(::mapCartResponse)
    }

    /**
     * Returns the cart as it stands after the item is removed.
     */
    public suspend fun deleteShoppingCartItem(itemId: String): Outcome<ShoppingCart, Error> {
        return api
            .shoppingCartApiV1ShoppingCartsDefaultItemsItemIdDelete(itemId = itemId, swiftlyError = true)
            .parseAsDto<ShoppingCartResponse>()
            .mapSuccess(::mapCartResponse)
    }

    /**
     * Calls the endpoint that deletes the default cart itself and returns the cart the server
     * reports afterwards.
     */
    public suspend fun deleteShoppingCartItems(): Outcome<ShoppingCart, Error> {
        return api
            .shoppingCartApiV1ShoppingCartsDefaultDelete(swiftlyError = true)
            .parseAsDto<ShoppingCartResponse>()
            .mapSuccess(::mapCartResponse)
    }

    public suspend fun getShoppingCart(): Outcome<ShoppingCart, Error> {
        return api
            .shoppingCartApiV1ShoppingCartsDefaultGet(swiftlyError = true)
            .parseAsDto<ShoppingCartResponse>()
            .mapSuccess(::mapCartResponse)
    }

    /**
     * The new quantity is sent as the request's selected field, matching ItemQuantity.selected.
     * Companion::mapCartResponse refers to the same function the other methods pass as
     * ::mapCartResponse.
     */
    public suspend fun updateShoppingCartItemQuantity(itemId: String, quantity: String): Outcome<ShoppingCart, Error> {
        val response = UpdateItemQuantityRequest(selected = quantity)

        return api
            .shoppingCartApiV1ShoppingCartsDefaultItemsItemIdQuantityPut(
                itemId = itemId,
                updateItemQuantityRequest = response,
                swiftlyError = true,
            )
            .parseAsDto<ShoppingCartResponse>()
            .mapSuccess(Companion::mapCartResponse)
    }
}
