/*
 * A shopping list intent that toggles the settings dropdown menu, reached through one static
 * instance and compared by type, so it carries no target visibility of its own.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListIntent$OnSettingsDropdownMenuVisibilityToggle extends ShoppingListIntent {
    public static final ShoppingListIntent$OnSettingsDropdownMenuVisibilityToggle settingsDropdownMenuVisibilityToggled;

    static {
        ShoppingListIntent$OnSettingsDropdownMenuVisibilityToggle shoppingListIntent$OnSettingsDropdownMenuVisibilityToggle = new ShoppingListIntent$OnSettingsDropdownMenuVisibilityToggle();
        settingsDropdownMenuVisibilityToggled = shoppingListIntent$OnSettingsDropdownMenuVisibilityToggle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof ShoppingListIntent$OnSettingsDropdownMenuVisibilityToggle) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality, which hash-based
        // collections depend on.
        return -1647371024;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnSettingsDropdownMenuVisibilityToggle";
    }
}
