/*
 * Parameterless analytics event named "point_expiration_view", held as one shared static instance
 * with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class PointExpirationView extends AnalyticsEvent {
  public static final PointExpirationView instance = new PointExpirationView("point_expiration_view", MapsKt.emptyMap());

  public PointExpirationView(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * All PointExpirationView instances compare equal regardless of name or parameters, so hashCode
   * returns one fixed constant consistent with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PointExpirationView)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1984664438;
  }

  @NotNull
  @Override
  public String toString() {
    return "PointExpirationView";
  }
}
