/*
 * Android GooglePlacesNativeSdk whose start call does nothing, so callers can invoke it without
 * effect.
 */
package com.caltano.platform.googleplaces;

import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk;

/**
 * NoOp GooglePlacesNativeSdk implementation for Android platform.
 */
public final class NoOpGooglePlacesNativeSdk implements GooglePlacesNativeSdk {

    @Override
    public void start() {
    }
}
