/*
 * Store locator repository variant that adds nothing to its parent and only forwards a geocoder
 * and a remote data source to the parent constructor.
 */
package com.caltano.platform.feature.storelocator.data;

import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder;

public final class DefaultStoreReverseGeocodingLocatorRepository extends DefaultStoreLocatorRepository {
    public DefaultStoreReverseGeocodingLocatorRepository(SwiftlyGeocoder geocoder, DefaultStoreLocatorRemoteDataSource remoteDataSource) {
        super(geocoder, remoteDataSource);
    }
}
