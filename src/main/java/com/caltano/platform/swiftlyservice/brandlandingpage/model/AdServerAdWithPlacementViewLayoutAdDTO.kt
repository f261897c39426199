package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Placement Advertisement info
 *
 * @property rows List of advertisement rows
 * @property version Version of the components
 * @property aid Advertisement ID
 * @property aiid AdvertisementInstance ID
 * @property pid Placement ID
 * @property adTelemetry Advertisement Telemetry
 * @property type Type of the advertisement
 * @property width Width of the advertisement
 * @property height Height of the advertisement
 */
@Serializable
data class AdServerAdWithPlacementViewLayoutAdDTO(
    val rows: List<LayoutAdRow>,
    val version: String,
    val aid: String,
    val aiid: String,
    val pid: String,
    val adTelemetry: AdTelemetry,
    val type: String,
    val width: Int? = null,
    val height: Int? = null,
)
