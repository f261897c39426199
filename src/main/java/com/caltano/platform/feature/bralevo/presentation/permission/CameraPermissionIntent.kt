package com.caltano.platform.feature.bralevo.presentation.permission

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraPermissionIntent : Intent {
    @Serializable
    data object OnPermissionRequest : CameraPermissionIntent()

    @Serializable
    data object OnDismissDialog : CameraPermissionIntent()

    @Serializable
    data object OnSystemPreferenceRequest : CameraPermissionIntent()
}
