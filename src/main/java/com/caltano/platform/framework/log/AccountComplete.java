/*
 * Parameterless analytics event named "account_complete", shared through one static instance that
 * has an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AccountComplete extends AnalyticsEvent {
  public static final AccountComplete instance = new AccountComplete("account_complete", MapsKt.emptyMap());

  public AccountComplete(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Any two AccountComplete objects are equal whatever name or map they were built with, so
   * hashCode returns one fixed constant to stay consistent with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountComplete)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -893369748;
  }

  @NotNull
  @Override
  public String toString() {
    return "AccountComplete";
  }
}
