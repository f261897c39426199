/*
 * Immutable latitude/longitude pair with value equality: two instances are equal when both
 * coordinates match under Double.compare.
 */
package com.caltano.platform.util.coordinates;

import org.jetbrains.annotations.NotNull;

/**
 * Represents geographic location.
 */
public final class SwiftlyLatLong {

  public final double latitude;
  public final double longitude;

  public SwiftlyLatLong(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SwiftlyLatLong)) return false;
    SwiftlyLatLong that = (SwiftlyLatLong) o;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
    // keeps equals consistent with Double.hashCode.
    if (Double.compare(latitude, that.latitude) != 0) return false;
    return Double.compare(longitude, that.longitude) == 0;
  }

  @Override
  public int hashCode() {
    int result = Double.hashCode(latitude);
    result = 31 * result + Double.hashCode(longitude);
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "SwiftlyLatLong(latitude=" + latitude + ", longitude=" + longitude + ")";
  }
}
