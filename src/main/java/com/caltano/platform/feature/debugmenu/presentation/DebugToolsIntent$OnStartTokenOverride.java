/*
 * Payload-free DebugToolsIntent offered as a shared instance; having no fields, it equals any
 * object of its own class and returns a fixed hash and its plain name.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsIntent$OnStartTokenOverride extends DebugToolsIntent {

    @NotNull
    public static final DebugToolsIntent$OnStartTokenOverride instance = new DebugToolsIntent$OnStartTokenOverride();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugToolsIntent$OnStartTokenOverride);
    }

    /**
     * This value must stay consistent with equals, which ignores everything but the type.
     */
    @Override
    public final int hashCode() {
        return 153270860;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnStartTokenOverride";
    }
}
