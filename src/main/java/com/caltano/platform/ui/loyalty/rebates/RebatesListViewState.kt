package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Rebates View state
 *
 * @property areRebatesDisabled Whether rebates are disabled.
 * @property verticalListViewState Vertical List of rebates.
 * @property horizontalListViewState Horizontal List of rebates.
 * @property bottomSheetViewState View state for bottom sheet.
 * @property bottomSheetContent Content for bottom sheet.
 */
@Serializable
public data class RebatesListViewState(
    @Contextual override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val areRebatesDisabled: Boolean = false,
    val verticalListViewState: SwiftlyVerticalListViewState?,
    val horizontalListViewState: SwiftlyHorizontalListViewState?,
    val bottomSheetViewState: SwiftlyBottomSheetViewState?,
    val bottomSheetContent: BottomSheetContentWrapper?,
) : ScreenViewState<RebatesListViewState>
{
    companion object {
        @JvmStatic fun horizontalListSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyHorizontalListViewState>()
    }
}
