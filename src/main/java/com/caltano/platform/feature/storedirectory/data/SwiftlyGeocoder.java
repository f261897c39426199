/*
 * Interface with no methods, taken as the geocoder by
 * DefaultStoreReverseGeocodingLocatorRepository.
 */
package com.caltano.platform.feature.storedirectory.data;

public interface SwiftlyGeocoder {
}
