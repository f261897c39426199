/*
 * Declares a native SDK binding that starts, sets string attributes, and records custom events
 * with a type, a name and object attributes.
 */
package com.caltano.platform.telemetry.external;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface NewRelicNativeSdk {
    void recordCustomEvent(@NotNull String eventType, @NotNull String eventName, @NotNull Map<String, Object> attributes);

    void setAttribute(@NotNull String name, @NotNull String value);

    void startNewRelic();
}
