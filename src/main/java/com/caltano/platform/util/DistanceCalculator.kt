/*
 * Computes the great-circle distance between two points given in degrees, using the haversine
 * formula on a sphere, and returns it in miles rounded to two decimals.
 */
package com.caltano.platform.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Mean Earth radius in kilometres; dividing by 1.609 km per mile then gives miles.
 */
private const val earthRadius = 6371.0

fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    // Convert degrees to radians
    val latDistance = toRadians(lat2 - lat1)
    val lonDistance = toRadians(lng2 - lng1)
    val lat1Radians = toRadians(lat1)
    val lat2Radians = toRadians(lat2)

    // Haversine formula
    val a = sin(latDistance / 2) * sin(latDistance / 2) +
        cos(lat1Radians) * cos(lat2Radians) *
            sin(lonDistance / 2) * sin(lonDistance / 2)
    val centralAngle = 2 * atan2(sqrt(a), sqrt(1 - a))

    // Distance in miles
    val distanceInMiles = earthRadius * centralAngle / 1.609

    // Rounding example: 12.345 miles becomes 1234.5, rounds to 1235, and divides back to 12.35.
    val distance: Double = distanceInMiles
    // Rounded to two decimal places
    return (sqrt(distance.pow(2.0)) * 100.0).roundToLong() / 100.0
}

// Function to convert degrees to radians
private fun toRadians(degree: Double): Double {
    return degree / 180.0 * 3.141592653589793
}
