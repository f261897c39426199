/*
 * An external event that starts the shopping list and records whether its back button is enabled,
 * as an immutable value compared by that flag.
 */
package com.caltano.platform.ui.shoppinglist.navigation;

import com.exponea.sdk.manager.b_2;
import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListStartEvent$StartShoppingList implements ExternalEvent {
    /**
     * Set once in the constructor and never changed, so the event can be shared safely after
     * creation.
     */
    public final boolean backButtonEnabled;

    public ShoppingListStartEvent$StartShoppingList(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingListStartEvent$StartShoppingList)) {
            return false;
        }
        ShoppingListStartEvent$StartShoppingList shoppingListStartEvent$StartShoppingList = (ShoppingListStartEvent$StartShoppingList) other;
        // Equality depends only on the flag, so two events built with true compare equal even
        // though they are different objects.
        return this.backButtonEnabled == shoppingListStartEvent$StartShoppingList.backButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashing in step
        // with equality.
        return Boolean.hashCode(this.backButtonEnabled);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("StartShoppingList(backButtonEnabled=", ")", this.backButtonEnabled);
    }
}
