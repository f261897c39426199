/*
 * Holds no fields, so every instance is interchangeable.
 */
package com.caltano.platform.ui.componentCore;

import org.jetbrains.annotations.NotNull;

// Browser configuration that always allows inline media playback.
public final class NativeBrowserConfig {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other instance of this class counts as equal, because there is no state to compare.
        if (!(o instanceof NativeBrowserConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed value, so all equal instances share one hash code.
        return Boolean.hashCode(true);
    }

    @Override
    @NotNull
    public final String toString() {
        return "NativeBrowserConfig(allowsInlineMediaPlayback=true)";
    }
}
