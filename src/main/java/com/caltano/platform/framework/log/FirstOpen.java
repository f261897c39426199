/*
 * Parameterless analytics event named "first_open", exposed as one shared static instance with an
 * empty parameter map and the default Telemetry type.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class FirstOpen extends AnalyticsEvent {
  public static final FirstOpen instance = new FirstOpen("first_open", MapsKt.emptyMap());

  public FirstOpen(String eventName, Map parameters) {
    super(eventName, parameters);
  }

  /**
   * All FirstOpen instances compare equal regardless of name or parameters, so the fixed hash
   * constant matches equals for every one of them.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FirstOpen)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -596469376;
  }

  @NotNull
  @Override
  public String toString() {
    return "FirstOpen";
  }
}
