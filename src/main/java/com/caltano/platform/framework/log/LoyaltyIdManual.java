/*
 * Parameterless analytics event named "loyalty_id_manual", held as one shared static instance with
 * an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyIdManual extends AnalyticsEvent {
  public static final LoyaltyIdManual instance = new LoyaltyIdManual("loyalty_id_manual", MapsKt.emptyMap());

  public LoyaltyIdManual(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Any LoyaltyIdManual equals any other whatever its name or map, so hashCode returns a fixed
   * constant that agrees with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltyIdManual)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1508343027;
  }

  @NotNull
  @Override
  public String toString() {
    return "LoyaltyIdManual";
  }
}
