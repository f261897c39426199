package com.caltano.platform.domain.storelocator

/**
 * Asks the shopper for the location permission ([MobileLocationPermission]).
 */
interface LocationPermission {
    /** True once the permission is granted, asking for it first when needed. */
    suspend fun request(): Boolean

    /** True when the permission is already granted; never asks for it. */
    suspend fun isGranted(): Boolean
}
