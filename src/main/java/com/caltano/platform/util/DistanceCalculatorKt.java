/*
 * Computes the great-circle distance in miles between two points given in degrees, using the
 * haversine formula with a 6371 km Earth radius and rounding to two decimals.
 */
package com.caltano.platform.util;

import kotlin.math.MathKt;

public abstract class DistanceCalculatorKt {

  private static final double earthRadius = 6371;

  public static final double getDistance(double lat1, double lon1, double lat2, double lon2) {
    // Convert degrees to radians
    double latDistance = toRadians(lat2 - lat1);
    double lonDistance = toRadians(lon2 - lon1);
    double lat1Radians = toRadians(lat1);
    double lat2Radians = toRadians(lat2);

    // Haversine formula
    double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) +
        Math.cos(lat1Radians) * Math.cos(lat2Radians) *
            Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
    // atan2 of sqrt(a) and sqrt(1 - a) gives the central angle in radians; identical points give a
    // = 0, so the distance is 0.
    double centralAngle = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

    // Distance in miles
    double distanceInMiles = earthRadius * centralAngle / 1.609;

    Double distance = distanceInMiles;
    double squared = Math.pow(distance, 2.0D);
    // Rounded to two decimal places
    return MathKt.a(Math.sqrt(squared) * 100.0D) / 100.0D;
  }

  // Function to convert degrees to radians
  private static double toRadians(double degree) {
    // Degrees over 180 times pi: 180 becomes pi radians.
    return degree / 180.0D * 3.141592653589793D;
  }
}
