/*
 * Serializable view state holding a title, cost text and button state, with an isSkeleton flag and
 * a factory that builds a loading placeholder.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Only title, cost and buttonViewState are required; id defaults to empty and isSkeleton to false.
 */
@Serializable
data class SwiftlyTotalActionViewState(
    override val id: String = "",
    val title: String,
    val cost: String,
    val buttonViewState: SwiftlyButtonViewState,
    val isSkeleton: Boolean = false
) : ViewState {
    /**
     * The skeleton also keeps the empty default id.
     */
    companion object {
        /** A loading placeholder: no title or cost, and a skeleton button. */
        fun skeleton(): SwiftlyTotalActionViewState = SwiftlyTotalActionViewState(
            title = "",
            cost = "",
            buttonViewState = SwiftlyButtonViewState.skeleton(),
            isSkeleton = true,
        )
    }
}
