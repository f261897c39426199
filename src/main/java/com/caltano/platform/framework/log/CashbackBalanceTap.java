/*
 * Analytics event built from a caller-supplied name and parameter map, with the default Telemetry
 * type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceTap extends AnalyticsEvent {
  public CashbackBalanceTap(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Every instance equals every other and hashes to 0, so differing names or maps do not
   * distinguish them.
   */
  @Override
  public boolean equals(Object o) {
    return this == o || o instanceof CashbackBalanceTap;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @NotNull
  @Override
  public String toString() {
    return "CashbackBalanceTap(alternateTenantLoyaltyId=null)";
  }
}
