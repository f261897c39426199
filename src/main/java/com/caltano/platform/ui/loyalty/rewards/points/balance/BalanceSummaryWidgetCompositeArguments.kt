/*
 * A parameterless serializable singleton serves as this widget's Arguments, and firstSerializer
 * exposes its generated serializer as a static method for Java callers.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
internal data object BalanceSummaryWidgetCompositeArguments : Arguments
{
    @JvmStatic public fun firstSerializer(): KSerializer<*> = serializer()
}
