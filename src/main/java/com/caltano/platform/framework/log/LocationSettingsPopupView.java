/*
 * Parameterless analytics event named "location_settings_popup_view", kept as one shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class LocationSettingsPopupView extends AnalyticsEvent {
  public static final LocationSettingsPopupView instance =
      new LocationSettingsPopupView("location_settings_popup_view", MapsKt.emptyMap());

  public LocationSettingsPopupView(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Two LocationSettingsPopupView objects are always equal regardless of constructor arguments, so
   * hashCode returns one fixed constant to keep equal objects hashing the same.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LocationSettingsPopupView)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 237837759;
  }

  @NotNull
  @Override
  public String toString() {
    return "LocationSettingsPopupView";
  }
}
