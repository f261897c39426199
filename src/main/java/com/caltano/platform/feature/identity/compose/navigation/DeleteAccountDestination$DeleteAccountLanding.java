/*
 * Defines the landing destination where account deletion starts. The class has no stored name, so
 * getName and getRoute both return fixed strings, and equality depends on type alone.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Landing screen to start deletion process
 *
 */
public final class DeleteAccountDestination$DeleteAccountLanding implements NavigationDestination {
    public static final DeleteAccountDestination$DeleteAccountLanding INSTANCE = new DeleteAccountDestination$DeleteAccountLanding();

    @Override
    @NotNull
    public final String getName() {
        // The name is the route from getRoute followed by a sub-path, written as a literal instead
        // of being passed in.
        return "deleteaccount/delete-account-landing";
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "deleteaccount";
    }

    @Override
    public final boolean equals(Object obj) {
        // With no fields, all instances are equal by type.
        if (this != obj) {
            if (obj instanceof DeleteAccountDestination$DeleteAccountLanding) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed value, consistent with equals.
        return 677879057;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DeleteAccountLanding";
    }
}
