package com.caltano.platform.framework.config

/**
 * Holds the app and internal configuration.
 */
public class CommonDomainConfigKoinModuleProvider(
    public val appConfiguration: AppConfiguration,
    public val internalConfiguration: InternalConfiguration
)
