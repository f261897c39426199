/*
 * Rendered state: the shared common view state plus a section view state that may be null.
 */
package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState

data class OnSaleForYouViewState(
    override val commonViewState: CommonViewState,
    val onSaleForYouViewState: SwiftlyOnSaleForYouViewState?,
) : ViewStateCommon<OnSaleForYouViewState>
