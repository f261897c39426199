/*
 * Parameterless analytics event named "app_update", offered as one shared static instance with an
 * empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AppUpdate extends AnalyticsEvent {
  public static final AppUpdate instance = new AppUpdate("app_update", MapsKt.emptyMap());

  public AppUpdate(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Equality depends only on the class, not on name or parameters, so the fixed constant in
   * hashCode matches it for every instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppUpdate)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 823641776;
  }

  @NotNull
  @Override
  public String toString() {
    return "AppUpdate";
  }
}
