/*
 * A shopping list intent for a tap on the search bar, reached through one static instance and
 * compared by type rather than identity.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnSearchBarClicked extends ShoppingListIntent {
    public static final ShoppingListIntent$OnSearchBarClicked searchBarClicked;

    static {
        ShoppingListIntent$OnSearchBarClicked shoppingListIntent$OnSearchBarClicked = new ShoppingListIntent$OnSearchBarClicked();
        searchBarClicked = shoppingListIntent$OnSearchBarClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnSearchBarClicked) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with type-based equality.
        return -1387771181;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnSearchBarClicked";
    }
}
