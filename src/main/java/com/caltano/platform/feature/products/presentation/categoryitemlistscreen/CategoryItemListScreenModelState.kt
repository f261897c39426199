/*
 * Model state for the category item list screen: the shared common and child view state, plus the
 * category's id and name.
 */
package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class CategoryItemListScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val categoryName: String,
    val categoryId: String,
) : CompositeStateCommon {

    /**
     * Uses copy, so only the two common parts change and categoryName and categoryId carry over as
     * they were.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): CategoryItemListScreenModelState = copy(commonState = common, childrenViewState = childrenViewState)
}
