package com.caltano.platform.framework.config.environment;

/**
 * Provides the current environment.
 */
public interface CurrentEnvironmentProvider {
}
