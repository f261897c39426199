/*
 * Parameterless analytics event named "auth_email_link_send_failure", kept as a shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthEmailLinkSendFailure extends AnalyticsEvent {
  public static final AuthEmailLinkSendFailure instance =
      new AuthEmailLinkSendFailure("auth_email_link_send_failure", MapsKt.emptyMap());

  public AuthEmailLinkSendFailure(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Two AuthEmailLinkSendFailure objects are always equal regardless of the name or map given to
   * the constructor, so hashCode returns one fixed constant that agrees with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthEmailLinkSendFailure)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 510515694;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthEmailLinkSendFailure";
  }
}
