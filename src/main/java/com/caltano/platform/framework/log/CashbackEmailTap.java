/*
 * Analytics event always named "cashback_email_tap", each instance getting its own empty
 * LinkedHashMap and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class CashbackEmailTap extends AnalyticsEvent {
  public CashbackEmailTap() {
    super("cashback_email_tap", new LinkedHashMap<>());
  }

  /**
   * Equality checks only the class, so all instances are equal and share hash code 0.
   */
  @Override
  public boolean equals(Object o) {
    return this == o || o instanceof CashbackEmailTap;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @NotNull
  @Override
  public String toString() {
    return "CashbackEmailTap(alternateTenantLoyaltyId=null)";
  }
}
