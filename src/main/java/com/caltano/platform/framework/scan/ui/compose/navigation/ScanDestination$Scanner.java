/*
 * Singleton scan-screen destination returning a fixed route, name and text, where any two
 * instances compare equal.
 */
package com.caltano.platform.framework.scan.ui.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Destination object for the Scan screen.
 */
public final class ScanDestination$Scanner implements NavigationDestination {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any other instance of this class counts as equal, since it carries no state.
        if (!(other instanceof ScanDestination$Scanner)) return false;
        return true;
    }

    @Override
    @NotNull
    public String getName() {
        return "scan/scan";
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashing consistent with equals, which treats all instances alike.
        return 1062544220;
    }

    @Override
    @NotNull
    public String getRoute() {
        return "scan";
    }

    @Override
    @NotNull
    public String toString() {
        return "Scanner";
    }

    public static final ScanDestination$Scanner instance = new ScanDestination$Scanner();
}
