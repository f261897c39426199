/*
 * Declares a serializable sealed base for camera permission external events.
 */
package com.caltano.platform.feature.bralevo.presentation.permission

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraPermissionExternalEvent : ExternalEvent
{
    public companion object {
        /**
         * Exposes the generated sealed serializer to Java as a static method.
         */
        @JvmStatic public fun sealedSerializer(): KSerializer<*> = serializer()
    }
}
