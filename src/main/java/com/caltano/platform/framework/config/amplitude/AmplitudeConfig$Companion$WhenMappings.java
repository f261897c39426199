/*
 * Static table indexed by SwiftlyBuildType ordinal: Store maps to 1 and every other type stays 0.
 */
package com.caltano.platform.framework.config.amplitude;

import com.caltano.platform.framework.config.SwiftlyBuildType;

/**
 * Switch table mapping build types to branch numbers.
 */
public abstract class AmplitudeConfig$Companion$WhenMappings {
    public static final int[] $SwitchMap$com$swiftly$platform$framework$config$SwiftlyBuildType;

    static {
        int[] mapping = new int[SwiftlyBuildType.values().length];
        // Catching NoSuchFieldError leaves this slot 0 if Store is missing at runtime.
        try {
            mapping[SwiftlyBuildType.Store.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$swiftly$platform$framework$config$SwiftlyBuildType = mapping;
    }
}
