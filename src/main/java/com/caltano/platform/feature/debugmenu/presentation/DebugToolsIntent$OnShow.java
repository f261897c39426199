/*
 * Payload-free DebugToolsIntent with a shared instance, paired by name with OnHide; equality
 * checks only the type, and the hash is a fixed value.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsIntent$OnShow extends DebugToolsIntent {

    @NotNull
    public static final DebugToolsIntent$OnShow instance = new DebugToolsIntent$OnShow();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugToolsIntent$OnShow);
    }

    /**
     * A constant hash stays consistent with the type-only equality.
     */
    @Override
    public final int hashCode() {
        return 899036518;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnShow";
    }
}
