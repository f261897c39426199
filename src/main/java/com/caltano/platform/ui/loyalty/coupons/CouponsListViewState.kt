/*
 * Serializable state for a coupons list screen: shared common state, a disabled flag and three
 * optional component states, with a static hook for the vertical list serializer.
 */
package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding needs a CommonViewState serializer registered in the serializers module, because that
 * field is contextual; the three nullable states have no defaults, so callers must pass them, even
 * as null.
 */
@Serializable
data class CouponsListViewState (
    @Contextual override val commonViewState: CommonViewState,
    val areCouponsDisabled: Boolean = false,
    val verticalListViewState: SwiftlyVerticalListViewState?,
    val horizontalListViewState: SwiftlyHorizontalListViewState?,
    val lanraRioViewState: SwiftlyLanraRioViewState?,
) : ViewStateCommon<CouponsListViewState>
{
    public companion object {
        @JvmStatic public fun verticalListSerializer(): KSerializer<*> = SwiftlyVerticalListViewState.serializer()
    }
}
