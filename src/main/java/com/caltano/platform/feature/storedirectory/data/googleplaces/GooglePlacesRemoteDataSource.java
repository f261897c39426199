/*
 * Implements the store autocomplete remote data source contract, which declares no methods, and
 * adds no members.
 */
package com.caltano.platform.feature.storedirectory.data.googleplaces;

import com.caltano.platform.feature.storedirectory.data.source.StoreAutoCompleteRemoteDataSource;

public final class GooglePlacesRemoteDataSource implements StoreAutoCompleteRemoteDataSource {
}
