/*
 * An intent that carries whether the shopping list items tab is hidden, as an immutable value
 * compared by its single flag.
 */
package com.caltano.platform.ui.shoppinglist.itemslist;

import com.exponea.sdk.manager.b_2;
import com.caltano.platform.framework.mvi.Intent;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListItemsIntent$OnTabVisibilityChange implements Intent {
    /**
     * True when the tab has become hidden and false when it is shown again.
     */
    public final boolean isHidden;

    public ShoppingListItemsIntent$OnTabVisibilityChange(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingListItemsIntent$OnTabVisibilityChange)) {
            return false;
        }
        ShoppingListItemsIntent$OnTabVisibilityChange shoppingListItemsIntent$OnTabVisibilityChange = (ShoppingListItemsIntent$OnTabVisibilityChange) other;
        // Two intents are equal when their flags match, so a repeated hide signal equals the
        // earlier one.
        return this.isHidden == shoppingListItemsIntent$OnTabVisibilityChange.isHidden;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal intents always hash
        // alike.
        return Boolean.hashCode(this.isHidden);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("OnTabVisibilityChange(isHidden=", ")", this.isHidden);
    }
}
