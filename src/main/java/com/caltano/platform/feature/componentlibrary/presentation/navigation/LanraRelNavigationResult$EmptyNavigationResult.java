/*
 * Defines a navigation router result that carries no data, exposed as one shared static instance.
 * Any two objects of this class are equal, and the hash and text never vary.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

import org.jetbrains.annotations.NotNull;

public final class LanraRelNavigationResult$EmptyNavigationResult implements NavigationRouterResult {
    public static final LanraRelNavigationResult$EmptyNavigationResult instance = new LanraRelNavigationResult$EmptyNavigationResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Once the type matches, equality holds, since the class has no state that could differ.
        if (!(obj instanceof LanraRelNavigationResult$EmptyNavigationResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, so all equal objects share it.
        return -1658156281;
    }

    @Override
    @NotNull
    public final String toString() {
        // Returns a fixed label rather than any per-object detail.
        return "EmptyNavigationResult";
    }
}
