/*
 * Parameterless analytics event named "oidc_signin_error", held as one shared static instance with
 * an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class OidcSigninError extends AnalyticsEvent {
  public static final OidcSigninError instance = new OidcSigninError("oidc_signin_error", MapsKt.emptyMap());

  public OidcSigninError(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * All OidcSigninError instances are equal regardless of name or parameters, so hashCode returns
   * one fixed constant consistent with that equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OidcSigninError)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1281330733;
  }

  @NotNull
  @Override
  public String toString() {
    return "OidcSigninError";
  }
}
