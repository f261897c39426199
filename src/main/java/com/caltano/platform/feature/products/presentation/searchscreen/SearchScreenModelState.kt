/*
 * Holds the search screen's model state as a CompositeStateCommon: the shared common state, the
 * children's view state and the current search query.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class SearchScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val searchQuery: String
) : CompositeStateCommon {
    /**
     * Replaces both common parts and keeps searchQuery as it is.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any =
        copy(commonState = common, childrenViewState = childrenViewState)

    /**
     * The cast throws ClassCastException if the inherited implementation returns anything other
     * than this type.
     */
    override fun copyCommon(state: CommonState): SearchScreenModelState =
        super.copyCommon(state) as SearchScreenModelState

    override fun copyCommon(state: CommonViewState): SearchScreenModelState =
        super.copyCommon(state) as SearchScreenModelState
}
