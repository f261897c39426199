/*
 * Navigation screen value for the debug menu, held in a static instance set in the static
 * initializer; it inherits getScreenName from DebugMenuScreen and equals any object of its own
 * class.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuScreen$DebugMenu extends DebugMenuScreen {

    @NotNull
    public static final DebugMenuScreen$DebugMenu instance;

    static {
        ScreenName name = ScreenName.Splash;
        instance = new DebugMenuScreen$DebugMenu();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugMenuScreen$DebugMenu);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every instance on the same key, matching equals.
        return 1615104872;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DebugMenu";
    }
}
