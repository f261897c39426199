package com.caltano.platform.swiftlyservice.bralevo.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * braleVoId has no default, so decoding fails when the response lacks it.
 */
@Serializable
data class UploadReceiptResponseDto(

    @SerialName(value = "braleVoId")
    val braleVoId: String,

)
