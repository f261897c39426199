/*
 * Describes what the vertical rebates list renders: shared common view state plus two optional row
 * states, one for redeemed coupons and one for clipped coupons.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * CommonViewState is contextual, so its serializer must come from the serializers module at
 * runtime; both rows default to null, so an instance built without arguments carries no row state.
 */
@Serializable
public data class RebatesListCompositeWidgetViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    val redeemedCouponsRowViewState: SwiftlyRowViewState? = null,
    val clippedCouponsRowViewState: SwiftlyRowViewState? = null,
) : ViewStateCommon<RebatesListCompositeWidgetViewState>
