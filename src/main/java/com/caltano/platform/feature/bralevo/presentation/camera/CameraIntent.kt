/*
 * Sealed, serializable root for camera intents; subclasses must share its package and module.
 */
package com.caltano.platform.feature.bralevo.presentation.camera

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraIntent : Intent
