/*
 * Serializable view state for the balance summary widget, pairing common and screen view state
 * with an optional content state. Both common parts default to new instances.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class BalanceSummaryWidgetCompositeViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val contentState: BalanceSummaryWidgetContentState?
) : ScreenViewState<BalanceSummaryWidgetCompositeViewState>
{
    public companion object {
        /**
         * Returns the content state's serializer through a static accessor, typed as a
         * star-projected KSerializer.
         */
        @JvmStatic public fun contentStateSerializer(): KSerializer<*> = BalanceSummaryWidgetContentState.serializer()
    }
}
