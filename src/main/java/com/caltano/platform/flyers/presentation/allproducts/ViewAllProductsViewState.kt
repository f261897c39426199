/*
 * Immutable view state for the View All Products screen, pairing the shared common view states
 * with an optional vertical product list and a rerender flag.
 */
package com.caltano.platform.flyers.presentation.allproducts

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * Passes its own type as ScreenViewState's type argument; verticalListViewState is nullable, so a
 * list state may be absent.
 */
data class ViewAllProductsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val verticalListViewState: SwiftlyVerticalListViewState?,
    val forceRerender: Boolean
) : ScreenViewState<ViewAllProductsViewState>
