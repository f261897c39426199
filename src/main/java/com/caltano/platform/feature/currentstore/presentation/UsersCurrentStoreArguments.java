/*
 * Carries the one flag for the current-store screen, with value-based equality, so two instances
 * holding the same flag compare equal and hash alike.
 */
package com.caltano.platform.feature.currentstore.presentation;

import com.caltano.platform.framework.mvi.Arguments;

import org.jetbrains.annotations.NotNull;

public final class UsersCurrentStoreArguments implements Arguments {
    public final boolean storeLocatorEnabled;

    public UsersCurrentStoreArguments(boolean storeLocatorEnabled) {
        this.storeLocatorEnabled = storeLocatorEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other type fail the instanceof test and give false.
        return (obj instanceof UsersCurrentStoreArguments) && this.storeLocatorEnabled == ((UsersCurrentStoreArguments) obj).storeLocatorEnabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.storeLocatorEnabled);
    }

    @NotNull
    public String toString() {
        return "UsersCurrentStoreArguments(storeLocatorEnabled=" + this.storeLocatorEnabled + ")";
    }
}
