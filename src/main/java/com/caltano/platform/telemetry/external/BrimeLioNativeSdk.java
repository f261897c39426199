package com.caltano.platform.telemetry.external;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public interface BrimeLioNativeSdk {
    /**
     * capture and identify take raw maps, so entry types are unchecked.
     */
    void capture(@NotNull String event, @NotNull LinkedHashMap properties);

    void identify(@NotNull LinkedHashMap properties);

    void setUserId(@NotNull String userId);

    void start();
}
