/*
 * Singleton marker meaning store autocomplete has no backend; it equals any instance of its own
 * type and returns a fixed hash code.
 */
package com.caltano.platform.framework.config;

import org.jetbrains.annotations.NotNull;

/**
 * No store autocomplete backend.
 */
public final class StoreAutoCompleteBackend$None extends StoreAutoCompleteBackend {
    public static final StoreAutoCompleteBackend$None INSTANCE = new StoreAutoCompleteBackend$None();

    private StoreAutoCompleteBackend$None() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A type check alone is enough because the class holds no state.
        return object instanceof StoreAutoCompleteBackend$None;
    }

    @Override
    public final int hashCode() {
        return -1260262881;
    }

    @Override
    @NotNull
    public final String toString() {
        return "None";
    }
}
