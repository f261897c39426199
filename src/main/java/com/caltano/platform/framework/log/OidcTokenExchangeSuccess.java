/*
 * Parameterless analytics event named "oidc_token_exchange_success", kept as a shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class OidcTokenExchangeSuccess extends AnalyticsEvent {
  public static final OidcTokenExchangeSuccess instance =
      new OidcTokenExchangeSuccess("oidc_token_exchange_success", MapsKt.emptyMap());

  public OidcTokenExchangeSuccess(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Every OidcTokenExchangeSuccess equals every other whatever its constructor arguments, so
   * hashCode returns one fixed constant that keeps hashing consistent with equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OidcTokenExchangeSuccess)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 2008159610;
  }

  @NotNull
  @Override
  public String toString() {
    return "OidcTokenExchangeSuccess";
  }
}
