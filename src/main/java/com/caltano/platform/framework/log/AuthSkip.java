/*
 * Parameterless analytics event named "auth_skip", exposed as a single shared static instance with
 * an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthSkip extends AnalyticsEvent {
  public static final AuthSkip instance = new AuthSkip("auth_skip", MapsKt.emptyMap());

  public AuthSkip(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Any two AuthSkip objects compare equal regardless of constructor arguments, so the constant
   * hashCode keeps equal objects hashing alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthSkip)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1085146591;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthSkip";
  }
}
