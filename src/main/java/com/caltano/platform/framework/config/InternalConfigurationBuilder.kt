package com.caltano.platform.framework.config

/**
 * Handed to the app's internal-configuration initializer, which sets nothing on it.
 */
public class InternalConfigurationBuilder
