package com.caltano.platform.framework.config.googleservices;

/**
 * Provides the name of the Google services configuration file.
 */
public final class GoogleServicesFileNameProvider {
}
