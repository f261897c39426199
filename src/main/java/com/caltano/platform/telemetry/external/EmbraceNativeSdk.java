/*
 * Declares a native monitoring SDK binding: start and endSession, a user identifier and string
 * session properties, breadcrumbs, info, warning and error logs with string property maps, and
 * events named by a type and a name through startEvent and endEvent.
 */
package com.caltano.platform.telemetry.external;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface EmbraceNativeSdk {
    void addSessionProperty(@NotNull String key, @NotNull String value);

    void endEvent(@NotNull String type, @NotNull String name, @NotNull Map<String, String> properties);

    void endSession();

    void logBreadcrumb(@NotNull String message);

    void logError(@NotNull Throwable throwable, @NotNull Map<String, String> properties);

    void logInfo(@NotNull String message, @NotNull Map<String, String> properties);

    void logWarning(@NotNull String message, @NotNull Map<String, String> properties);

    void setUserIdentifier(@NotNull String userId);

    void start();

    void startEvent(@NotNull String type, @NotNull String name, @NotNull Map<String, String> properties);
}
