/*
 * Model state for the messages screen: it holds only the shared common state and the children's
 * combined view state.
 */
package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

public data class MessagesModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState
) : CompositeStateCommon {
    /**
     * Replaces both fields in one data class copy, so the common state and the children's state
     * are swapped together.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): MessagesModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
