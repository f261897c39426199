package com.caltano.platform.telemetry.external;

import com.caltano.platform.framework.config.SwiftlyBuildType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * identify takes a raw LinkedHashMap, so its key and value types are not checked at compile time.
 */
public interface AmplitudeNativeSdk {
    void identify(@NotNull LinkedHashMap properties);

    void reset();

    void setUserId(@NotNull String userId);

    void start(@NotNull SwiftlyBuildType swiftlyBuildType);

    void track(@NotNull String eventName, @NotNull Map<String, String> parameters);
}
