/*
 * A shopping list intent for backing out of deleting every item, reached through one static
 * instance and compared by type rather than identity.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnDeleteAllItemsCanceled extends ShoppingListIntent {
    public static final ShoppingListIntent$OnDeleteAllItemsCanceled deleteAllItemsCanceled;

    static {
        ShoppingListIntent$OnDeleteAllItemsCanceled shoppingListIntent$OnDeleteAllItemsCanceled = new ShoppingListIntent$OnDeleteAllItemsCanceled();
        deleteAllItemsCanceled = shoppingListIntent$OnDeleteAllItemsCanceled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnDeleteAllItemsCanceled) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return 784977242;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnDeleteAllItemsCanceled";
    }
}
