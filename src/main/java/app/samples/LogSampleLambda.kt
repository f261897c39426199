/*
 * String callbacks that either drop the argument or log one fixed debug message.
 */
package app.samples

import com.caltano.platform.util.logger

internal val IgnoreStringArgument: (String) -> Unit = {}

internal val LogSimpleOnDelete: (String) -> Unit = {
    logger.d("OldSwiftlyShoppingListItemViewState 'Simple' onDelete")
}
