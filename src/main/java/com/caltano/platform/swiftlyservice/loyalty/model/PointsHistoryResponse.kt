/*
 * Carries a points balance plus activity-history and expiring-soon entry lists, which the
 * kotlinx.serialization plugin's generated serializer encodes and decodes.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class PointsHistoryResponse(
    val pointsBalance: Int,
    val history: List<PointsHistoryActivityEntry>,
    val expiringSoon: List<PointsHistoryExpiringSoonEntry>,
)
{
    companion object {
        /**
         * Looks up the list serializer by reified type; the star projection hides its element type
         * from callers.
         */
        @JvmStatic fun historySerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<PointsHistoryActivityEntry>>()
    }
}
