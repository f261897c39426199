package com.caltano.platform.feature.debugmenu.presentation

/**
 * The configs a mutable configuration tab lists: the app configuration, the feature flags or the
 * internal configuration.
 */
enum class MutableConfigurationType {
    AppConfig,
    FeatureFlags,
    InternalConfig,
}
