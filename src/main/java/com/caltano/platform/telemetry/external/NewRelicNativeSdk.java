package com.caltano.platform.telemetry.external;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public interface NewRelicNativeSdk {
    /**
     * attributes is a raw LinkedHashMap, so entry types are unchecked.
     */
    void recordCustomEvent(@NotNull String eventType, @NotNull String eventName, @NotNull LinkedHashMap attributes);

    void setAttribute(@NotNull String name, @NotNull String value);

    void startNewRelic();
}
