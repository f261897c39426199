/*
 * A shopping list intent for a tap on scan, reached through one static instance and compared by
 * type rather than identity.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnScanClicked extends ShoppingListIntent {
    public static final ShoppingListIntent$OnScanClicked scanClicked;

    static {
        ShoppingListIntent$OnScanClicked shoppingListIntent$OnScanClicked = new ShoppingListIntent$OnScanClicked();
        scanClicked = shoppingListIntent$OnScanClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnScanClicked) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this equality.
        return 1887838739;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnScanClicked";
    }
}
