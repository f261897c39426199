/*
 * Formats a coordinate as "latitude,longitude" text, comma-joined with no space.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.util.coordinates.SwiftlyLatLong

fun SwiftlyLatLong.toLatLongString(): String = "$latitude,$longitude"
