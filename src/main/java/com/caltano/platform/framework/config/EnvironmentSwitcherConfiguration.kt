package com.caltano.platform.framework.config

/**
 * Primary constructor is private; callers pass defaultEnvironment, availableEnvironments, enabled
 * in that order through the secondary constructor.
 */
data class EnvironmentSwitcherConfiguration private constructor(
    val enabled: Boolean,
    val availableEnvironments: List<String>,
    val defaultEnvironment: String,
) {
    // equals, hashCode and toString use the order enabled, availableEnvironments, defaultEnvironment
    constructor(
        defaultEnvironment: String,
        availableEnvironments: List<String>,
        enabled: Boolean,
    ) : this(enabled, availableEnvironments, defaultEnvironment)
}
