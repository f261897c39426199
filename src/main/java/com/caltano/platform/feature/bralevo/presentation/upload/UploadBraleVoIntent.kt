package com.caltano.platform.feature.bralevo.presentation.upload

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class UploadBraleVoIntent : Intent
