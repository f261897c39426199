/*
 * Parameterless analytics event named "point_history_access_tap", held as one shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class PointHistoryAccessTap extends AnalyticsEvent {
  public static final PointHistoryAccessTap instance =
      new PointHistoryAccessTap("point_history_access_tap", MapsKt.emptyMap());

  public PointHistoryAccessTap(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Any two PointHistoryAccessTap objects are equal whatever name or map they were built with, so
   * hashCode returns a single fixed constant that agrees with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PointHistoryAccessTap)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1863180671;
  }

  @NotNull
  @Override
  public String toString() {
    return "PointHistoryAccessTap";
  }
}
