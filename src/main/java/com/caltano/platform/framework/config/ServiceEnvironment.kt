package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, so renaming a constant breaks existing encoded values.
 */
@Serializable
enum class ServiceEnvironment {
  DEV,
  PPE,
  PROD
}
