/*
 * Holds the serializable state of the challenges list widget: shared common state, an optional
 * points-balance headline and an optional bottom sheet with its content.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical

import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ChallengesListWidgetCompositeViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    val pointsBalanceViewState: SwiftlyHeadlineViewState.TrailingIcon?,
    val bottomSheetViewState: SwiftlyBottomSheetViewState?,
    val bottomSheetContent: BottomSheetContentWrapper?,
) : ViewStateCommon<ChallengesListWidgetCompositeViewState>
