/*
 * Declares a native SDK binding that starts, logs named events with string values, and subscribes
 * a deep-link handler that takes a string and returns a Boolean.
 */
package com.caltano.platform.telemetry.external;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface AppsFlyerNativeSdk {
    void logEvent(@NotNull String eventName, @NotNull Map<String, String> eventValues);

    void start();

    void subscribeDeeplinkHandler(@NotNull Function1<? super String, Boolean> deepLinkHandler);
}
