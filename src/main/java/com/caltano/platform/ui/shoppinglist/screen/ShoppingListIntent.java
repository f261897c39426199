/*
 * Common parent for shopping list screen intents such as the click and confirm intents.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import com.caltano.platform.framework.mvi.Intent;

public abstract class ShoppingListIntent implements Intent {
}
