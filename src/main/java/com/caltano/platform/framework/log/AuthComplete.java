/*
 * Parameterless analytics event named "auth_complete", held as one shared static instance with an
 * empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthComplete extends AnalyticsEvent {
  public static final AuthComplete instance = new AuthComplete("auth_complete", MapsKt.emptyMap());

  public AuthComplete(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Any AuthComplete equals any other, whatever its name or map, so hashCode returns one fixed
   * constant to keep hashing consistent with equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthComplete)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -803068709;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthComplete";
  }
}
