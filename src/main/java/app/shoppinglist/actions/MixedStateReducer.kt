/*
 * Each mode casts the stored payload and the argument to its own types. Modes 0, 2 and the
 * fallback return a copied screen state with a few fields replaced. Mode 1 instead returns one
 * entry from a map of search results. Every mode except 0, 1 and 2 takes the wallet branch. That
 * branch requires a String payload and a WalletModelState argument.
 */
package app.shoppinglist.actions

import com.caltano.platform.domain.priretix.model.ShopperAddress
import com.caltano.platform.domain.products.ProductByCategorySingleRequestArguments
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

// The mode selects which transformation is applied to the payload and the argument.
public class MixedStateReducer(@JvmField val payload: Any?, @JvmField val mode: Int) :
        Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                val payload = payload as ShoppingList
                val currentState = p1 as ShoppingListModelState
                return currentState.copy(shoppingListProducts = payload.items)
            }
            1 -> {
                val payload = payload as ProductByCategorySingleRequestArguments
                val currentMap = p1 as Map<Any?, ProductSearchResults>
                // The lookup key is the request's categoryIds. A missing key returns a fresh empty
                // result instead of null. For example, an empty map yields products = emptyList()
                // with the other four fields null.
                return currentMap.getOrElse(payload.categoryIds) {
                    ProductSearchResults(
                            products = emptyList(),
                            null,
                            null,
                            null,
                            null,
                    )
                }
            }
            2 -> {
                val defaultAddress = payload as ShopperAddress
                val currentState = p1 as PrireTixDeliveryViewModelState
                // Storing a default address clears deliveryError. So this step never leaves both
                // an address and an error set.
                return currentState.copy(
                        shopperDefaultAddress = defaultAddress,
                        deliveryError = null,
                )
            }
            else -> {
                val challengeId = payload as String
                val currentState = p1 as WalletModelState
                // Moves the challenge id out of challengesActivatingIds and adds it to
                // challengesErrorIds. minus leaves the first collection unchanged if the id was
                // not in it.
                return currentState.copy(
                        challengesActivatingIds = currentState.challengesActivatingIds.minus(
                                challengeId
                        ),
                        challengesErrorIds = currentState.challengesErrorIds.plus(challengeId),
                )
            }
        }
    }
}
