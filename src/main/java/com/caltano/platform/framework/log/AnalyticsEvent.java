/*
 * Base type for analytics events: each holds a name, a string-to-string parameter map and an event
 * type, all fixed at construction.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

public abstract class AnalyticsEvent {
  public final String eventName;
  public final Map<String, String> parameters;
  public final AnalyticsEventType type;

  public AnalyticsEvent(String eventName, Map<String, String> parameters) {
    // The two-argument form always sets the type to Telemetry, so subclasses that call it never
    // choose another type.
    this(eventName, parameters, AnalyticsEventType.Telemetry);
  }

  public AnalyticsEvent(
      String eventName, Map<String, String> parameters, AnalyticsEventType type
  ) {
    this.eventName = eventName;
    this.parameters = parameters;
    this.type = type;
  }
}
