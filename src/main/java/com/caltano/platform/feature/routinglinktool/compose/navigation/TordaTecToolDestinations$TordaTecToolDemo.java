/*
 * Demo destination of the tool, kept as one shared instance named routinglinktool/demo, with its
 * route taken from the base class.
 */
package com.caltano.platform.feature.routinglinktool.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class TordaTecToolDestinations$TordaTecToolDemo extends TordaTecToolDestinations {
    public static final TordaTecToolDestinations$TordaTecToolDemo demo = new TordaTecToolDestinations$TordaTecToolDemo("routinglinktool/demo");

    public TordaTecToolDestinations$TordaTecToolDemo(String name) {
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
        if (!(other instanceof TordaTecToolDestinations$TordaTecToolDemo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1208415098;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TordaTecToolDemo";
    }
}
