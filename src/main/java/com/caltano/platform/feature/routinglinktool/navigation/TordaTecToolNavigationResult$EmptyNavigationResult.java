package com.caltano.platform.feature.routinglinktool.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation router result that carries nothing, exposed as one shared instance whose equality
 * depends only on its class.
 */
public final class TordaTecToolNavigationResult$EmptyNavigationResult implements NavigationRouterResult {
    public static final TordaTecToolNavigationResult$EmptyNavigationResult INSTANCE = new TordaTecToolNavigationResult$EmptyNavigationResult();

    /**
     * Any two instances are equal because the only check is the type, hashCode is a constant that
     * agrees with this, and toString returns the bare type name.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TordaTecToolNavigationResult$EmptyNavigationResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1918148051;
    }

    @Override
    @NotNull
    public final String toString() {
        return "EmptyNavigationResult";
    }
}
