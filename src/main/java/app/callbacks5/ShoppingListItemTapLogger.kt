/*
 * Logs an item tap naming the item given at construction; the invocation argument is unused.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class ShoppingListItemTapLogger(
    private val itemName: String,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        logger.d { "NewSwiftlyShoppingListItem '$itemName' Item Tapped Action" }
    }
}
