/*
 * Parameterless analytics event named "location_permissions_popup_view", kept as one shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class LocationPermissionsPopupView extends AnalyticsEvent {
  public static final LocationPermissionsPopupView instance =
      new LocationPermissionsPopupView("location_permissions_popup_view", MapsKt.emptyMap());

  public LocationPermissionsPopupView(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Every LocationPermissionsPopupView equals every other, ignoring the name and map given at
   * construction, so hashCode returns a single fixed constant that keeps both methods consistent.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LocationPermissionsPopupView)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 456767100;
  }

  @NotNull
  @Override
  public String toString() {
    return "LocationPermissionsPopupView";
  }
}
