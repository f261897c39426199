/*
 * Payload-free external event, exposed as a shared instance, for starting the debug menu; its
 * equality depends only on its class.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuNavigationStartEvent$StartDebugMenu implements ExternalEvent {

    @NotNull
    public static final DebugMenuNavigationStartEvent$StartDebugMenu instance = new DebugMenuNavigationStartEvent$StartDebugMenu();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugMenuNavigationStartEvent$StartDebugMenu);
    }

    @Override
    public final int hashCode() {
        // A fixed hash consistent with type-only equality, so sets and maps treat all instances as
        // one key.
        return 1912295066;
    }

    @Override
    @NotNull
    public final String toString() {
        return "StartDebugMenu";
    }
}
