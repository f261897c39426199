/*
 * Navigation screen value for the token override screen, held in a static instance set in the
 * static initializer; it inherits getScreenName from DebugMenuScreen and equals any object of its
 * own class.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuScreen$TokenOverride extends DebugMenuScreen {

    @NotNull
    public static final DebugMenuScreen$TokenOverride instance;

    static {
        ScreenName name = ScreenName.Splash;
        instance = new DebugMenuScreen$TokenOverride();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugMenuScreen$TokenOverride);
    }

    @Override
    public final int hashCode() {
        // A fixed hash consistent with the type-only equality.
        return -923827461;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TokenOverride";
    }
}
