/*
 * A shopping list intent for a tap on retry, reached through one static instance and compared by
 * type rather than identity.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnRetryClicked extends ShoppingListIntent {
    public static final ShoppingListIntent$OnRetryClicked retryClicked;

    static {
        ShoppingListIntent$OnRetryClicked shoppingListIntent$OnRetryClicked = new ShoppingListIntent$OnRetryClicked();
        retryClicked = shoppingListIntent$OnRetryClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnRetryClicked) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this equality.
        return -1427470762;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnRetryClicked";
    }
}
