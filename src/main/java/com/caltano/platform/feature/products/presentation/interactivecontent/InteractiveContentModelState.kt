/*
 * Immutable screen state for interactive content: shared common state, a horizontal-list flag (off
 * by default), an optional featured card list and the content source, which has no default and
 * must always be supplied.
 */
package com.caltano.platform.feature.products.presentation.interactivecontent

import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class InteractiveContentModelState(
    override val commonState: CommonState,
    val shouldShowHorizontalList: Boolean = false,
    val featuredCardList: SwiftlyFeaturedCardList? = null,
    val interactiveContentSource: InteractiveContentSource
): StateCommon {
    /**
     * Replaces only the shared part and keeps the other fields as they were.
     */
    override fun copyCommon(commonState: CommonState): InteractiveContentModelState = copy(
        commonState = commonState
    )
}
