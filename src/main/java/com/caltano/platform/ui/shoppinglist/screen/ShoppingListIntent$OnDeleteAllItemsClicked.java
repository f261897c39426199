/*
 * A shopping list intent for a tap on delete all items, reached through one static instance and
 * compared by type rather than identity.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnDeleteAllItemsClicked extends ShoppingListIntent {
    public static final ShoppingListIntent$OnDeleteAllItemsClicked deleteAllItemsClicked;

    static {
        ShoppingListIntent$OnDeleteAllItemsClicked shoppingListIntent$OnDeleteAllItemsClicked = new ShoppingListIntent$OnDeleteAllItemsClicked();
        deleteAllItemsClicked = shoppingListIntent$OnDeleteAllItemsClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnDeleteAllItemsClicked) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return -1049842874;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnDeleteAllItemsClicked";
    }
}
