/*
 * Logs an icon tap for the item name captured at construction, ignoring the invoked string.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class ShoppingListItemIconTapLogger(
    private val itemName: String,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        logger.d { "NewSwiftlyShoppingListItem '$itemName' Icon Tapped Action" }
    }
}
