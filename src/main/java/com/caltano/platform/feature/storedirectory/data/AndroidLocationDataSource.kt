/*
 * Resolves the device's current coordinates through a chain of fallbacks. getCurrent first
 * requires the fine-location permission and an enabled GPS provider. getFusedLocation then asks
 * the fused client whether a location is available and, if it is, for its last location. Any
 * non-success result falls back to the most accurate last known fix from the platform
 * LocationManager, and if that also fails, a single high-accuracy fused update is requested. Only
 * the first result of this chain is used, and an error becomes null.
 */
package com.caltano.platform.feature.storedirectory.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.caltano.platform.feature.storedirectory.android.LocationManagerUnavailableException
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import location.FusedLocationCompleteListener
import location.FusedLocationFailureListener
import location.LocationLookupCancelListener

public class AndroidLocationDataSource(
    context: Context,
    private val policy: AndroidLocationPlatformPolicy,
) {
    /**
     * Only the application context is kept, so this data source holds no reference to the caller's
     * own context; the permission and provider checks read the context from policy instead.
     */
    private val appContext = context.applicationContext

    @SuppressLint("MissingPermission")
    public suspend fun getCurrent(): SwiftlyLatLong? {
        // Returns null without calling any location API when the check fails, so callers cannot
        // tell a denied permission from a disabled GPS provider.
        if (!isServiceEnabled()) return null
        return getFusedLocation()
    }

    private fun isServiceEnabled(): Boolean {
        val hasAccessFineLocation = ContextCompat.checkSelfPermission(
            policy.appContext,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        // Only fine location counts, so an app with only the coarse grant returns false here.
        if (!hasAccessFineLocation) return false

        val locationManager = policy.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked here, although the fallback below reads the last fix of
        // every enabled provider.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // Picks the most accurate last known location among the enabled providers.
    @SuppressLint("MissingPermission")
    private fun fetchLastLocationManagerUpdate(): Location {
        val locationManager = ContextCompat.getSystemService(appContext, LocationManager::class.java)
            ?: throw LocationManagerUnavailableException()
        // Collects one last known fix per enabled provider; a provider with no cached fix returns
        // null and is skipped.
        val locationGrantedProviders: MutableList<Location> = mutableListOf()
        for (provider in locationManager.getProviders(true)) {
            locationManager.getLastKnownLocation(provider)?.let { location ->
                locationGrantedProviders.add(location)
            }
        }

        // A smaller accuracy value is a tighter radius, so fixes of 40.0 and 12.0 metres yield the
        // 12.0 one. An empty list throws, and getFusedLocation turns that into an Error.
        return locationGrantedProviders.minByOrNull { it.accuracy }
            ?: throw Exception("No location found from location manager")
    }

    @SuppressLint("MissingPermission")
    private suspend fun getFusedLocation(): SwiftlyLatLong? {
        val locationClient = LocationServices.getFusedLocationProviderClient(appContext)

        val fusedLocation =
            callbackFlow<DataSourceResult<SwiftlyLatLong, Exception>> {
                val completeCallback =
                    object : OnCompleteListener<LocationAvailability> {
                        override fun onComplete(availability: Task<LocationAvailability>) {
                            // The fused last location is only requested when availability reports
                            // true. A failed task has no result; the failure listener reports it.
                            if (availability.isSuccessful && availability.result?.isLocationAvailable == true) {
                                locationClient.lastLocation.addOnCompleteListener(
                                    FusedLocationCompleteListener(this, this@callbackFlow),
                                )
                            } else if (availability.isSuccessful) {
                                this@callbackFlow.trySend(
                                    DataSourceResult.Error(Exception("fused location not available")),
                                )
                            }
                        }
                    }

                locationClient.locationAvailability
                    .addOnCompleteListener(completeCallback)
                    .addOnCanceledListener(LocationLookupCancelListener(this))
                    .addOnFailureListener(FusedLocationFailureListener(this))
                // Keeps the producer registered until the collector cancels, which firstOrNull
                // below does after the first value.
                awaitClose()
            }

        val current =
            fusedLocation.mapLatest {
                // Any non-success result, including a cancelled or failed availability task,
                // triggers the LocationManager fallback. An exception from the fallback is wrapped
                // as an Error rather than thrown, so the next stage can still try a fresh request.
                when (it) {
                    is DataSourceResult.Success -> it
                    else -> {
                        try {
                            DataSourceResult.Success(fetchLastLocationManagerUpdate().toSwiftlyLatLong())
                        } catch (e: Exception) {
                            DataSourceResult.Error(e)
                        }
                    }
                }
            }

        val updatedCurrentLocation =
            current.flatMapLatest {
                callbackFlow<DataSourceResult<SwiftlyLatLong, Exception>> {
                    // A success passes straight through; only an Error starts a new location
                    // request.
                    if (it is DataSourceResult.Success) {
                        channel.trySend(it)
                    } else {
                        val locationCallback =
                            object : LocationCallback() {
                                override fun onLocationResult(result: LocationResult) {
                                    // Uses the newest fix in the batch; an empty batch sends an
                                    // Error instead.
                                    result.locations.lastOrNull()?.let { location ->
                                        trySend(DataSourceResult.Success(location.toSwiftlyLatLong()))
                                    } ?: trySend(DataSourceResult.Error(Exception("updated fused location result errored")))
                                }
                            }
                        try {
                            locationClient
                                .requestLocationUpdates(
                                    LocationRequest.create()
                                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                        .setInterval(0L)
                                        .setNumUpdates(1),
                                    locationCallback,
                                    null,
                                ).addOnCanceledListener {
                                    trySend(DataSourceResult.Error(Exception("updated fused location fetch canceled")))
                                }.addOnFailureListener { error ->
                                    trySend(DataSourceResult.Error(error))
                                }
                        } catch (e: Exception) {
                            // A synchronous throw from requestLocationUpdates is reported as an
                            // Error instead of escaping the flow.
                            trySend(DataSourceResult.Error(e))
                        }
                        // Unregisters the callback once the collector cancels, so the one-shot
                        // request does not stay registered after the first result.
                        awaitClose {
                            locationClient.removeLocationUpdates(locationCallback)
                        }
                    }
                    // Keeps the pass-through branch open until the collector stops collecting.
                    awaitClose {}
                }
            }

        // Stops at the first emission of the whole chain; an Error there, or no emission at all,
        // yields null.
        val locationResult = updatedCurrentLocation.firstOrNull()
        return when (locationResult) {
            is DataSourceResult.Success -> {
                locationResult.data
            }
            else -> {
                null
            }
        }
    }
}
