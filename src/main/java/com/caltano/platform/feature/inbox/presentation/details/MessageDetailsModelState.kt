/*
 * Holds the details screen state: a nullable message id, the loaded content, the last web view
 * error and the shared common state.
 */
package com.caltano.platform.feature.inbox.presentation.details

import com.caltano.platform.feature.inbox.models.MessageDetailsContent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.SwiftlyWebViewError

public data class MessageDetailsModelState(
    val messageId: String?,
    val content: MessageDetailsContent,
    val error: SwiftlyWebViewError?,
    override val commonState: CommonState,
) : StateCommon {
    /**
     * Replaces only commonState and keeps the id, content and error.
     */
    override fun copyCommon(commonState: CommonState): StateCommon =
        copy(commonState = commonState)
}
