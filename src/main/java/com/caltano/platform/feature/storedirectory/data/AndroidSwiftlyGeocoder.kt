/*
 * Turns free text into one latitude and longitude pair by bridging the platform Geocoder into a
 * suspend call. On Android 13 and later it uses the listener form, which reports back through
 * callbacks. On older versions it calls the blocking form and maps the outcome itself. Either way
 * the caller gets a coordinate or one of three geolocation errors: no location found, network
 * error or unknown error.
 */
package com.caltano.platform.feature.storedirectory.data

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.caltano.platform.domain.store.model.GeolocationNetworkError
import com.caltano.platform.domain.store.model.GeolocationNoLocationFound
import com.caltano.platform.domain.store.model.GeolocationUnknownError
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AndroidSwiftlyGeocoder(
    context: Context
) : SwiftlyGeocoder {

    val applicationContext: Context = context.applicationContext
    /**
     * Built lazily from the application context on first lookup, so constructing this class does
     * no platform work.
     */
    private val geocoder by lazy { Geocoder(applicationContext) }
    private val contextGeocoder by lazy { Geocoder(context) }

    override suspend fun fromText(text: String): SwiftlyLatLong {
        // suspendCoroutine must be resumed exactly once, and every branch below resumes the
        // continuation with a value or an exception on each path.
        return suspendCoroutine { continuation ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocationName(
                    /* locationName = */ text,
                    /* maxResults = */ 1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // Only the first address is used, since at most one was requested. An
                            // empty list becomes GeolocationNoLocationFound.
                            addresses.firstOrNull()?.let { address ->
                                continuation.resume(
                                    value = SwiftlyLatLong(
                                        address.latitude,
                                        address.longitude
                                    )
                                )
                            } ?: continuation.resumeWithException(GeolocationNoLocationFound())
                        }

                        // Any error the listener reports is mapped to a network error, and its
                        // message is dropped.
                        override fun onError(errorMessage: String?) {
                            continuation.resumeWithException(GeolocationNetworkError())
                        }
                    }
                )
            } else {
                try {
                    @Suppress("DEPRECATION")
                    val results = geocoder.getFromLocationName(
                        /* locationName = */ text,
                        /* maxResults = */ 1
                    )

                    // A null result, an empty list and a missing first element all lead to
                    // GeolocationNoLocationFound.
                    if (results != null) {
                        if (results.isNotEmpty()) {
                            results.firstOrNull()?.let { address ->
                                continuation.resume(
                                    value = SwiftlyLatLong(
                                        address.latitude,
                                        address.longitude
                                    )
                                )
                            } ?: continuation.resumeWithException(GeolocationNoLocationFound())
                        } else {
                            continuation.resumeWithException(GeolocationNoLocationFound())
                        }
                    } else {
                        continuation.resumeWithException(GeolocationNoLocationFound())
                    }
                } catch (e: Exception) {
                    // IOException becomes a network error. Any other exception becomes an unknown
                    // error carrying the exception's class and message.
                    when (e) {
                        is IOException -> {
                            continuation.resumeWithException(GeolocationNetworkError())
                        }
                        else -> {
                            continuation.resumeWithException(GeolocationUnknownError("AndroidSwiftlyGeocoder threw unhandled error ${e::class} ${e.message}"))
                        }
                    }
                }
            }
        }
    }
}
