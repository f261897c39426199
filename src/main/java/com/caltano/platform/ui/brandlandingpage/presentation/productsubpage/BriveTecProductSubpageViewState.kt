/*
 * Screen view state for the product subpage, which pairs common and screen view state with a
 * product list that may be null.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * Passes itself as the ScreenViewState type parameter, so the framework works with this concrete
 * type.
 */
public data class BriveTecProductSubpageViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val productsViewState: SwiftlyVerticalListViewState.Products?,
) : ScreenViewState<BriveTecProductSubpageViewState>
