/*
 * Declares the calls a native analytics SDK binding must offer: start for a build type, set or
 * reset the user, identify with properties, and track named events with string parameters.
 */
package com.caltano.platform.telemetry.external;

import com.caltano.platform.framework.config.SwiftlyBuildType;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface AmplitudeNativeSdk {
    void identify(@NotNull Map<String, Object> properties);

    void reset();

    void setUserId(@NotNull String userId);

    void start(@NotNull SwiftlyBuildType swiftlyBuildType);

    void track(@NotNull String eventName, @NotNull Map<String, String> parameters);
}
