/*
 * Serializable enum naming three service environments.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class ServiceEnvironment {
  DEV,
  PPE,
  PROD
    ;
    companion object {
        /**
         * Lets Java callers statically obtain the enum's generated serializer.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ServiceEnvironment>()
    }
}
