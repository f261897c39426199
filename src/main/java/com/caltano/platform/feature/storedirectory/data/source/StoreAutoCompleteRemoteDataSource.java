/*
 * Marker interface implemented by both the default and the Google Places autocomplete data
 * sources.
 */
package com.caltano.platform.feature.storedirectory.data.source;

public interface StoreAutoCompleteRemoteDataSource {
}
