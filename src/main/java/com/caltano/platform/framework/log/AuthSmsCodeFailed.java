/*
 * Parameterless analytics event named "auth_sms_code_failed", exposed as one shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthSmsCodeFailed extends AnalyticsEvent {
  public static final AuthSmsCodeFailed instance = new AuthSmsCodeFailed("auth_sms_code_failed", MapsKt.emptyMap());

  public AuthSmsCodeFailed(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * All AuthSmsCodeFailed instances are equal regardless of name or parameters, so hashCode
   * returns one fixed constant to stay consistent with that equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuthSmsCodeFailed)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1251657825;
  }

  @NotNull
  @Override
  public String toString() {
    return "AuthSmsCodeFailed";
  }
}
