/*
 * Navigation destination with one shared DEMO instance named "lanrarel/demo". The name is stored
 * per instance, but the route, equality, hash and string form are fixed, so any two instances
 * compare equal and hash alike.
 */
package com.caltano.platform.compose.lanrarel.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class LanraRelDestinations$LanraRelDemo implements NavigationDestination {
    public static final LanraRelDestinations$LanraRelDemo DEMO = new LanraRelDestinations$LanraRelDemo("lanrarel/demo");
    public final String name;

    public LanraRelDestinations$LanraRelDemo(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores name: any instance of this class is equal to any other, so for example
        // DEMO equals a new instance named "x".
        if (!(other instanceof LanraRelDestinations$LanraRelDemo)) {
            return false;
        }
        return true;
    }

    @Override // com.caltano.platform.framework.ui.navigation.NavigationDestination
    @NotNull
    public final String getName() {
        return this.name;
    }

    /**
     * The route stays "lanrarel" regardless of name, which is "lanrarel/demo" for DEMO.
     */
    @Override // com.caltano.platform.framework.ui.navigation.NavigationDestination
    @NotNull
    public final String getRoute() {
        return "lanrarel";
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps the equals and hashCode contract, since every instance is equal to
        // every other.
        return -1686342852;
    }

    @Override
    @NotNull
    public final String toString() {
        return "LanraRelDemo";
    }
}
