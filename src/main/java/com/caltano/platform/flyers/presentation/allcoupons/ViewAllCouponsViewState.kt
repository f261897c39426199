/*
 * Describes what the screen renders: the common and screen view states, an optional error empty
 * state where null means no error, and forceRerender copied unchanged from the model state.
 */
package com.caltano.platform.flyers.presentation.allcoupons

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

@Suppress("detekt:UnusedPrivateProperty")
data class ViewAllCouponsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val errorViewState: SwiftlyEmptyStateViewState?,
    val forceRerender: Boolean,
) : ScreenViewState<ViewAllCouponsViewState>
