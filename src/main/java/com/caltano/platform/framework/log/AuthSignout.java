/*
 * Parameterless analytics event named "auth_signout", exposed as a single shared static instance
 * with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthSignout extends AnalyticsEvent {
  public static final AuthSignout instance = new AuthSignout("auth_signout", MapsKt.emptyMap());

  public AuthSignout(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Every AuthSignout equals every other regardless of its name or map, so hashCode returns a
   * fixed constant that matches equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthSignout)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 557689999;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthSignout";
  }
}
