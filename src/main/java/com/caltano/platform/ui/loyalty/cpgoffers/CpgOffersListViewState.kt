/*
 * Holds the serializable state for a CpgOffers list screen: shared common and screen state, plus
 * optional vertical list, horizontal list and redeemed-offers row, with companion accessors for
 * those three serializers.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CpgOffersListViewState(
    @Contextual override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val verticalListViewState: SwiftlyVerticalListViewState?,
    val horizontalListViewState: SwiftlyHorizontalListViewState?,
    val redeemedCpgOffersRowViewState: SwiftlyRowViewState? = null
) : ScreenViewState<CpgOffersListViewState>
{
    public companion object {
        @JvmStatic public fun rowViewStateSerializer(): KSerializer<*> = SwiftlyRowViewState.serializer()
        @JvmStatic public fun horizontalListViewStateSerializer(): KSerializer<*> = SwiftlyHorizontalListViewState.serializer()
        @JvmStatic public fun verticalListViewStateSerializer(): KSerializer<*> = SwiftlyVerticalListViewState.serializer()
    }
}
