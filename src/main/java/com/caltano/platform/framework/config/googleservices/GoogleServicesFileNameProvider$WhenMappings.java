/*
 * Builds two static lookup tables indexed by enum ordinal, so switches can branch on service
 * environment and build type. DEV, PPE and PROD map to 1, 2 and 3; Store maps to 1; any other
 * constant keeps 0.
 */
package com.caltano.platform.framework.config.googleservices;

import com.caltano.platform.framework.config.ServiceEnvironment;
import com.caltano.platform.framework.config.SwiftlyBuildType;

/**
 * Switch tables mapping service environments and build types to branch numbers.
 */
public abstract class GoogleServicesFileNameProvider$WhenMappings {
    public static final int[] $SwitchMap$com$swiftly$platform$framework$config$ServiceEnvironment;
    public static final int[] $SwitchMap$com$swiftly$platform$framework$config$SwiftlyBuildType;

    static {
        int[] environmentMapping = new int[ServiceEnvironment.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError and leaves only that slot 0 while the others still fill.
        try {
            environmentMapping[ServiceEnvironment.DEV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            environmentMapping[ServiceEnvironment.PPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            environmentMapping[ServiceEnvironment.PROD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$swiftly$platform$framework$config$ServiceEnvironment = environmentMapping;
        int[] buildTypeMapping = new int[SwiftlyBuildType.values().length];
        try {
            buildTypeMapping[SwiftlyBuildType.Store.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$swiftly$platform$framework$config$SwiftlyBuildType = buildTypeMapping;
    }
}
