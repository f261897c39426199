package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * How a build is distributed: getBuildType derives it from the service environment.
 */
@Serializable
public enum class SwiftlyBuildType {
    Dev,
    Staging,
    PreProd,
    InternalProd,
    Store,
}
