/*
 * The camera permission screen's serializable arguments, which carry no fields.
 */
package com.caltano.platform.feature.bralevo.presentation.permission

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
class CameraPermissionArguments : Arguments
