/*
 * Parameterless analytics event named "oidc_signin_exit", held as one shared static instance with
 * an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class OidcSigninExit extends AnalyticsEvent {
  public static final OidcSigninExit instance = new OidcSigninExit("oidc_signin_exit", MapsKt.emptyMap());

  public OidcSigninExit(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Equality checks only the class, ignoring name and map, so every OidcSigninExit hashes to the
   * same fixed constant.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OidcSigninExit)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 97219571;
  }

  @NotNull
  @Override
  public String toString() {
    return "OidcSigninExit";
  }
}
