/*
 * Holds the serializable screen-level state for a coupons and rebates list, pairing the shared
 * view state with an optional empty-state view.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The common view state is marked contextual, so serializing this class needs a CommonViewState
 * serializer registered in the serializers module at runtime.
 */
@Serializable
public data class CouponsAndRebatesListScreenViewState(
    @Contextual public override val commonViewState: CommonViewState,
    public override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    public val emptyStateViewState: SwiftlyListEmptyStateViewState?,
) : ScreenViewState<CouponsAndRebatesListScreenViewState>
