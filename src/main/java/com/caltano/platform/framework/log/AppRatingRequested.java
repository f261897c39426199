/*
 * Parameterless analytics event named "app_rating_requested", offered as a shared static instance
 * with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AppRatingRequested extends AnalyticsEvent {
  public static final AppRatingRequested instance = new AppRatingRequested("app_rating_requested", MapsKt.emptyMap());

  public AppRatingRequested(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Every AppRatingRequested equals every other, ignoring the name and map passed in, so hashCode
   * returns a single fixed constant that keeps the two methods consistent.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppRatingRequested)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1057575862;
  }

  @NotNull
  @Override
  public String toString() {
    return "AppRatingRequested";
  }
}
