package com.caltano.platform.ui.loyalty.rebates.composite

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * State holder for the rebates list composite screen.
 * @param commonViewState - common states shared between different screen state holders
 * @param commonScreenViewState - common states shared between different screen state holders, but for 1 specific screen
 * @param clippedCouponsRowViewState - the [SwiftlyRowViewState] representing the clipped coupons row
 * @param redeemedCouponsRowViewState - the [SwiftlyRowViewState] representing the redeemed coupons row
 */
@Serializable
public data class RebatesListCompositeViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    public val clippedCouponsRowViewState: SwiftlyRowViewState? = null,
    public val redeemedCouponsRowViewState: SwiftlyRowViewState? = null,
) : ScreenViewState<RebatesListCompositeViewState>
{
    public companion object {
        @JvmStatic fun clippedCouponsRowSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyRowViewState>()
        @JvmStatic public fun rowsSerializer(): KSerializer<*> = SwiftlyRowViewState.serializer()
    }
}
