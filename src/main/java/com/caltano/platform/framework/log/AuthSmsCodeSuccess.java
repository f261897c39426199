/*
 * Parameterless analytics event named "auth_sms_code_success", exposed as one shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthSmsCodeSuccess extends AnalyticsEvent {
  public static final AuthSmsCodeSuccess instance = new AuthSmsCodeSuccess("auth_sms_code_success", MapsKt.emptyMap());

  public AuthSmsCodeSuccess(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Equality depends only on the object being an AuthSmsCodeSuccess, not on its name or map, so
   * every instance returns the same fixed hash constant.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthSmsCodeSuccess)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -633892769;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthSmsCodeSuccess";
  }
}
