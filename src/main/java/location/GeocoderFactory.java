/*
 * Builds a new android.location.Geocoder on every invoke from the geocoder service's application
 * context, so callers receive a fresh instance rather than a shared one.
 */
package location;

import android.location.Geocoder;

import com.caltano.platform.feature.storedirectory.data.AndroidSwiftlyGeocoder;

import kotlin.jvm.functions.Function0;

public final class GeocoderFactory implements Function0 {
    public final AndroidSwiftlyGeocoder service;

    public GeocoderFactory(AndroidSwiftlyGeocoder service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        return new Geocoder(this.service.getApplicationContext());
    }
}
