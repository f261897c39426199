/*
 * Lists the user actions the points history screen handles: a tab press identified by an integer
 * id and a history row click identified by a string id.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
public sealed class RewardPointsHistoryIntent : Intent {
    public companion object {
        /**
         * Static accessor so Java code can obtain the sealed class serializer.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    @Serializable
    public data class OnTabPressed(public val id: Int) : RewardPointsHistoryIntent()
    @Serializable
    public data class OnHistoryRowClicked(public val id: String) : RewardPointsHistoryIntent()
}
