/*
 * Parameterless analytics event named "auth_email_link_sent", kept as a shared static instance
 * with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthEmailLinkSent extends AnalyticsEvent {
  public static final AuthEmailLinkSent instance = new AuthEmailLinkSent("auth_email_link_sent", MapsKt.emptyMap());

  public AuthEmailLinkSent(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Equality checks only the class, ignoring eventName and parameters, so every instance hashes to
   * the same fixed constant and hash-based collections treat them as one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthEmailLinkSent)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1464419316;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthEmailLinkSent";
  }
}
