package com.caltano.platform.framework.config

/**
 * The backend to use for store autocomplete.
 */
public sealed class StoreAutoCompleteBackend {
    /**
     * No store autocomplete backend.
     */
    public data object None : StoreAutoCompleteBackend()

    /**
     * Store autocomplete backed by Google Places.
     */
    public data object GooglePlaces : StoreAutoCompleteBackend()
}
