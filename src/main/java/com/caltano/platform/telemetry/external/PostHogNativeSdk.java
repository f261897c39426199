/*
 * Declares a native analytics binding that starts, sets a user id, identifies with properties and
 * captures named events.
 */
package com.caltano.platform.telemetry.external;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface PostHogNativeSdk {
    void capture(@NotNull String event, @NotNull Map<String, Object> properties);

    void identify(@NotNull Map<String, Object> properties);

    void setUserId(@NotNull String userId);

    void start();
}
