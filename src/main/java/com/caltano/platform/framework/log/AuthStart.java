/*
 * Parameterless analytics event named "auth_start", held as a single shared static instance with
 * an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthStart extends AnalyticsEvent {
  public static final AuthStart instance = new AuthStart("auth_start", MapsKt.emptyMap());

  public AuthStart(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Every AuthStart equals every other regardless of constructor arguments, so hashCode returns a
   * fixed constant that keeps hashing consistent with equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthStart)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 720454656;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthStart";
  }
}
