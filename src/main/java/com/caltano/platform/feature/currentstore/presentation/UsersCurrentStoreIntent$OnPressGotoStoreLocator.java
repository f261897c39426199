/*
 * Defines the stateless intent raised by the store-locator press; one shared instance is exposed,
 * and every instance of the class compares equal to every other.
 */
package com.caltano.platform.feature.currentstore.presentation;

import com.caltano.platform.framework.mvi.Intent;

import org.jetbrains.annotations.NotNull;

public final class UsersCurrentStoreIntent$OnPressGotoStoreLocator implements Intent {

    @NotNull
    public static final UsersCurrentStoreIntent$OnPressGotoStoreLocator instance = new UsersCurrentStoreIntent$OnPressGotoStoreLocator();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UsersCurrentStoreIntent$OnPressGotoStoreLocator);
    }

    public int hashCode() {
        // A fixed hash keeps all equal instances hashing alike.
        return -997973292;
    }

    @NotNull
    public String toString() {
        return "OnPressGotoStoreLocator";
    }
}
