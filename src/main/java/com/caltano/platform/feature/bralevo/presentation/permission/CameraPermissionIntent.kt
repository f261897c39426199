/*
 * A closed set of serializable singleton intents for the camera-permission screen, so a `when`
 * over them can be exhaustive.
 */
package com.caltano.platform.feature.bralevo.presentation.permission

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraPermissionIntent : Intent {
    @Serializable
    data object OnPermissionRequest : CameraPermissionIntent()
    {
        @JvmStatic public fun onPermissionRequestSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    data object OnDismissDialog : CameraPermissionIntent()

    @Serializable
    data object OnSystemPreferenceRequest : CameraPermissionIntent()
    {
        @JvmStatic public fun onSystemPreferenceRequestSerializer(): KSerializer<*> = serializer()
    }
}
