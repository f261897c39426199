/*
 * Parameterless analytics event named "auth_sms_new_code_request", kept as a shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthSmsNewCodeRequest extends AnalyticsEvent {
  public static final AuthSmsNewCodeRequest instance =
      new AuthSmsNewCodeRequest("auth_sms_new_code_request", MapsKt.emptyMap());

  public AuthSmsNewCodeRequest(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Two AuthSmsNewCodeRequest objects are always equal, whatever name or map they were constructed
   * with, so hashCode returns one fixed constant to agree with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthSmsNewCodeRequest)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -2095169927;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthSmsNewCodeRequest";
  }
}
