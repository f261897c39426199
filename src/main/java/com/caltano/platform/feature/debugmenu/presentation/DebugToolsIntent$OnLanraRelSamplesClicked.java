/*
 * Payload-free DebugToolsIntent exposed as a shared instance; it holds no state, so equality
 * reduces to an instanceof check and the hash and toString are constants.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsIntent$OnLanraRelSamplesClicked extends DebugToolsIntent {

    @NotNull
    public static final DebugToolsIntent$OnLanraRelSamplesClicked instance = new DebugToolsIntent$OnLanraRelSamplesClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class equals any other, including objects not obtained through
        // instance.
        return (obj instanceof DebugToolsIntent$OnLanraRelSamplesClicked);
    }

    @Override
    public final int hashCode() {
        return -654872593;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnLanraRelSamplesClicked";
    }
}
