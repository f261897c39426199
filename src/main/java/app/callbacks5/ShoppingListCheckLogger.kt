/*
 * Ignores its string argument and logs a fixed debug message for the check click.
 */
package app.callbacks5

import com.caltano.platform.util.logger

internal class ShoppingListCheckLogger : (String) -> Unit {
    override fun invoke(p1: String) {
        logger.d {
            "OldSwiftlyShoppingListItemViewState 'Simple' onCheckClicked"
        }
    }
}
