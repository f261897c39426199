/*
 * Singleton marker that picks Google Places as the store autocomplete backend; all instances
 * compare equal by type, share a fixed hash code and use the name as their string form.
 */
package com.caltano.platform.framework.config;

import org.jetbrains.annotations.NotNull;

/**
 * Store autocomplete backed by Google Places.
 */
public final class StoreAutoCompleteBackend$GooglePlaces extends StoreAutoCompleteBackend {
    public static final StoreAutoCompleteBackend$GooglePlaces INSTANCE = new StoreAutoCompleteBackend$GooglePlaces();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private StoreAutoCompleteBackend$GooglePlaces() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof StoreAutoCompleteBackend$GooglePlaces;
    }

    @Override
    public final int hashCode() {
        return -317741108;
    }

    @Override
    @NotNull
    public final String toString() {
        return "GooglePlaces";
    }
}
