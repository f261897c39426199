/*
 * Stores an Add action's Offer item as one row of the offer action queries, keyed by the given
 * action id.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

internal class OfferActionInsert(
    private val db: SwiftlyShoppingListDb,
    private val action: Action,
    private val actionId: String,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the action is Add and its item is an Offer.
        val item = (action as Action.Add).item as ShoppingListItem.Offer
        // productIds are stored joined by "|,|", so ["a","b"] becomes "a|,|b"; a null list stays
        // null.
        db.offerActionQueries.insert(
            actionId,
            item.id,
            item.offerId,
            item.title,
            item.brand,
            item.imageUrl,
            item.subtitle,
            item.regularPrice,
            item.offerDescription,
            item.description,
            item.validRange,
            item.productIds?.joinToString("|,|"),
        )
    }
}
