/*
 * Holds the message list's model state, which is the shared common state plus the message previews
 * the list shows.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist

import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class MessagesListModelState(public override val commonState: CommonState, public val messages: List<MessagePreview>) : StateCommon {
    /**
     * Replaces only the common state and keeps the messages list as it is. It returns Any so
     * generic code can call it through StateCommon.
     */
    public override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}
