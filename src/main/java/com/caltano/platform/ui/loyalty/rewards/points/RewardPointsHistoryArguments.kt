/*
 * Supplies data-free, singleton arguments for the points history screen; createSerializer exposes
 * its generated serializer as a static method for Java callers.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
public data object RewardPointsHistoryArguments : Arguments
{
    @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
}
