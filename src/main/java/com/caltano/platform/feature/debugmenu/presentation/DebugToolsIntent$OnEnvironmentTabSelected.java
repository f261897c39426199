/*
 * Intent carrying a tab index for the debug tools screen; unlike the payload-free intents it is a
 * value type whose equality, hash and text all derive from index.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsIntent$OnEnvironmentTabSelected extends DebugToolsIntent {
    /**
     * No range check is made, so negative or out-of-range values are stored unchanged.
     */
    public final int index;

    public DebugToolsIntent$OnEnvironmentTabSelected(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugToolsIntent$OnEnvironmentTabSelected)) {
            return false;
        }
        if (this.index != ((DebugToolsIntent$OnEnvironmentTabSelected) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal indexes give equal hashes, for example two intents built with index 2 compare
        // equal and hash alike.
        return Integer.hashCode(this.index);
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnEnvironmentTabSelected(index=" + this.index + ")";
    }
}
