/*
 * Screen state that pairs the shared common and screen state with a divider and the cash-out
 * content, serializable as one object, with the content's serializer also exposed on its own.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The serializer for commonViewState must be registered contextually, and contentState has no
 * default, so every construction must supply it.
 */
@Serializable
public data class CashOutMethodsViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val dividerViewState: SwiftlyDividerViewState = SwiftlyDividerViewState(),
    val contentState: CashOutMethodsContentState,
) : ScreenViewState<CashOutMethodsViewState>
{
    public companion object {
        /**
         * The serializer is star-projected, so callers must cast it before encoding typed content.
         */
        @JvmStatic public fun contentStateSerializer(): KSerializer<*> = CashOutMethodsContentState.serializer()
    }
}
