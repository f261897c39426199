/*
 * Payload-free DebugToolsIntent reached through its shared instance; any two objects of this class
 * compare equal, so a handler can match it by type or by equals.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsIntent$OnHide extends DebugToolsIntent {

    @NotNull
    public static final DebugToolsIntent$OnHide instance = new DebugToolsIntent$OnHide();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugToolsIntent$OnHide);
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent with the type-only equality.
        return 898709419;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnHide";
    }
}
