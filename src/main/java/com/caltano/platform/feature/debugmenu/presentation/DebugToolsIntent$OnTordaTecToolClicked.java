/*
 * Payload-free DebugToolsIntent offered as a shared instance; with no fields it equals any object
 * of its own class and returns a fixed hash and its plain name.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsIntent$OnTordaTecToolClicked extends DebugToolsIntent {

    @NotNull
    public static final DebugToolsIntent$OnTordaTecToolClicked instance = new DebugToolsIntent$OnTordaTecToolClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugToolsIntent$OnTordaTecToolClicked);
    }

    @Override
    public final int hashCode() {
        // The constant matches the type-only equality, so all instances act as one key.
        return -739819624;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnTordaTecToolClicked";
    }
}
