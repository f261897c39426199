package com.caltano.platform.framework.log

/**
 * Where an analytics event belongs: app telemetry or advertising.
 */
public enum class AnalyticsEventType {
    Telemetry,
    Advertisement,
}
