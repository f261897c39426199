/*
 * Contract with a single start operation that takes no arguments and returns nothing.
 */
package com.caltano.platform.feature.storedirectory.data.googleplaces;

public interface GooglePlacesNativeSdk {
    void start();
}
