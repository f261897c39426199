package com.caltano.platform.framework.config;

/**
 * The backend to use for store autocomplete.
 */
public abstract class StoreAutoCompleteBackend {
}
