package com.caltano.platform.framework.config.environment;

import com.caltano.platform.framework.config.ServiceEnvironment;
import com.caltano.platform.framework.config.SwiftlyBuildType;

/**
 * Provides the current environment.
 */
public interface CurrentEnvironmentProvider {
    /** The environment that the app runs against for this build type; defaultEnvironment when none was chosen. */
    ServiceEnvironment getServiceEnvironment(SwiftlyBuildType buildType, ServiceEnvironment defaultEnvironment);
}
