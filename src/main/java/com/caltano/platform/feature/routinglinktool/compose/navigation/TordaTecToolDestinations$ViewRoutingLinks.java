/*
 * Destination listing all routing links, kept as one shared instance named routinglinktool/all,
 * with its route taken from the base class.
 */
package com.caltano.platform.feature.routinglinktool.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class TordaTecToolDestinations$ViewRoutingLinks extends TordaTecToolDestinations {
    public static final TordaTecToolDestinations$ViewRoutingLinks viewRoutingLinks = new TordaTecToolDestinations$ViewRoutingLinks("routinglinktool/all");

    public TordaTecToolDestinations$ViewRoutingLinks(String name) {
        super(name);
    }

    /**
     * Equality looks only at the class and ignores name, so instances built with different strings
     * still compare equal, and hashCode returns a constant so equal objects always share a hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TordaTecToolDestinations$ViewRoutingLinks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 886030425;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ViewRoutingLinks";
    }
}
