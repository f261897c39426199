/*
 * A shopping list intent for marking every item active again, reached through one static instance
 * and compared by type rather than identity.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnMarkAllAsActiveClicked extends ShoppingListIntent {
    public static final ShoppingListIntent$OnMarkAllAsActiveClicked markAllAsActiveClicked;

    static {
        ShoppingListIntent$OnMarkAllAsActiveClicked shoppingListIntent$OnMarkAllAsActiveClicked = new ShoppingListIntent$OnMarkAllAsActiveClicked();
        markAllAsActiveClicked = shoppingListIntent$OnMarkAllAsActiveClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnMarkAllAsActiveClicked) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return 1060016690;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnMarkAllAsActiveClicked";
    }
}
