package com.caltano.platform.data.ads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * briveTecPageId may be null; category is serialized under "categoryId".
 */
@Serializable
data class KxsAdRequestTelemetryPayload(
    val briveTecPageId: String?,
    @SerialName("categoryId") val category: String,
    val placementId: String,
)
