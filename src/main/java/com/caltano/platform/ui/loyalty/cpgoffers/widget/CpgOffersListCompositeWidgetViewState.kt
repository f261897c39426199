/*
 * Holds the serializable state of a composite offers-list widget, pairing shared common state with
 * an optional points-balance headline and an optional bottom sheet.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CpgOffersListCompositeWidgetViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    val pointsBalanceViewState: SwiftlyHeadlineViewState.TrailingIcon?,
    val bottomSheetViewState: SwiftlyBottomSheetViewState?,
    val bottomSheetContent: CpgOffersListBottomSheetContentWrapper?
) : ViewStateCommon<CpgOffersListCompositeWidgetViewState>
