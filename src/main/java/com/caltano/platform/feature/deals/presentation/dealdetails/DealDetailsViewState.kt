/*
 * Holds the deal details screen state as one immutable value that carries the shared common and
 * screen state alongside deal fields; with no arguments, the deal card and footer title start as
 * skeletons, the texts are empty and products are hidden.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyDealCardCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding needs a serializer for CommonViewState supplied at runtime, because that field is
 * marked Contextual.
 */
@Serializable
data class DealDetailsViewState(
    @Contextual
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val deal: SwiftlyDealCardCoreViewState = SwiftlyDealCardCoreViewState.skeleton(),
    val headlineMessage: String = "",
    val footerTitle: SwiftlyHeadlineViewState = SwiftlyHeadlineViewState.Skeleton(),
    val footerContent: String = "",
    val showProducts: Boolean = false,
) : ScreenViewState<DealDetailsViewState>
