/*
 * A shopping list intent for confirming deletion of every item, reached through one static
 * instance and compared by type rather than identity.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnDeleteAllItemsConfirmed extends ShoppingListIntent {
    public static final ShoppingListIntent$OnDeleteAllItemsConfirmed deleteAllItemsConfirmed;

    static {
        ShoppingListIntent$OnDeleteAllItemsConfirmed shoppingListIntent$OnDeleteAllItemsConfirmed = new ShoppingListIntent$OnDeleteAllItemsConfirmed();
        deleteAllItemsConfirmed = shoppingListIntent$OnDeleteAllItemsConfirmed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnDeleteAllItemsConfirmed) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return 1578767038;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnDeleteAllItemsConfirmed";
    }
}
