/*
 * Singleton result reporting that the delete-account flow was dismissed. It implements
 * NavigationRouterResult directly and bases equality on its class.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountNavigationResult$Dismissed
implements NavigationRouterResult {
    public static final DeleteAccountNavigationResult$Dismissed INSTANCE = new DeleteAccountNavigationResult$Dismissed();

    /**
     * Every instance of this class is equal to every other.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DeleteAccountNavigationResult$Dismissed)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps that class-only equality consistent.
        return 1587298128;
    }

    @Override
    @NotNull
    public final String toString() {
        // The text is the bare simple name, with no outer type prefix.
        return "Dismissed";
    }
}
