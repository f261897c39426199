/*
 * Serializable view state for the rebates widget that carries only the shared common view state,
 * which is supplied through contextual serialization.
 */
package com.caltano.platform.ui.loyalty.rebates.widget

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RebatesWidgetViewState(
    @Contextual override val commonViewState: CommonViewState,
) : ViewStateCommon<RebatesWidgetViewState>
