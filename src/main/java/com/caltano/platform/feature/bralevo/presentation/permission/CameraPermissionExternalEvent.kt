package com.caltano.platform.feature.bralevo.presentation.permission

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraPermissionExternalEvent : ExternalEvent
