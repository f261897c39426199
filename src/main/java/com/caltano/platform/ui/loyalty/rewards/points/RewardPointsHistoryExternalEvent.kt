/*
 * Defines the serializable events the points history screen reports outward; DidClickHistoryRow
 * carries the string id of the clicked history row.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
public sealed class RewardPointsHistoryExternalEvent : ExternalEvent {
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    @Serializable
    public data class DidClickHistoryRow(val id: String): RewardPointsHistoryExternalEvent()
}
