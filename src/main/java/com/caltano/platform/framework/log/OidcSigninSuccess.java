/*
 * Parameterless analytics event named "oidc_signin_success", kept as one shared static instance
 * with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class OidcSigninSuccess extends AnalyticsEvent {
  public static final OidcSigninSuccess instance = new OidcSigninSuccess("oidc_signin_success", MapsKt.emptyMap());

  public OidcSigninSuccess(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Any two OidcSigninSuccess objects are equal regardless of name or map, so hashCode returns a
   * single fixed constant to match equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OidcSigninSuccess)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 908597518;
  }

  @NotNull
  @Override
  public String toString() {
    return "OidcSigninSuccess";
  }
}
