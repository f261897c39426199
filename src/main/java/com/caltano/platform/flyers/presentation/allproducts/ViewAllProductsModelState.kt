package com.caltano.platform.flyers.presentation.allproducts

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

/**
 * Composite MVI model state for the View All Products screen.
 *
 * Implements [CompositeStateCommon] to provide the shared MVI skeleton
 * ([CommonState], [CommonViewState]) while adding screen-specific data:
 * a list of product cards, the store id and UPCs, and a forceRerender flag.
 */

data class ViewAllProductsModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,

    // Screen Data
    val hProductCardViewStates: List<SwiftlyHProductCardViewState>,
    val storeId: String?,
    val upcs: List<String>,
    val forceRerender: Boolean // Flag for forcing re-render
) : CompositeStateCommon {
    /**
     * CompositeStateCommon: replaces both common states in a single copy,
     * keeping the screen data unchanged.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): ViewAllProductsModelState {
        // The generated copy keeps hProductCardViewStates, storeId, upcs and forceRerender as they
        // are, and returns a new instance, leaving this one unchanged. The parameter named common
        // maps to the commonState property.
        return copy(
            commonState = common,
            childrenViewState = childrenViewState
        )
    }
}
