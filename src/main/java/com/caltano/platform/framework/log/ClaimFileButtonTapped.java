/*
 * Parameterless analytics event named "claim_file_button_tapped", kept as one shared static
 * instance with an empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ClaimFileButtonTapped extends AnalyticsEvent {
  public static final ClaimFileButtonTapped instance =
      new ClaimFileButtonTapped("claim_file_button_tapped", MapsKt.emptyMap());

  public ClaimFileButtonTapped(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * Any two ClaimFileButtonTapped objects are equal whatever their name or map, so hashCode
   * returns one fixed constant to stay consistent with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ClaimFileButtonTapped)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 44928956;
  }

  @NotNull
  @Override
  public String toString() {
    return "ClaimFileButtonTapped";
  }
}
