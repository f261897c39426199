package com.caltano.platform.feature.inbox.presentation.messageslist

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState

/**
 * Nothing here ties showMessages to whether messages is empty; whoever builds this state decides
 * which view shows. The rows are the message views the list draws, keyed by their ids.
 */
public data class MessagesListViewState(
    public val showMessages: Boolean,
    public val swiftlyEmptyStateViewState: SwiftlyEmptyStateViewState,
    public val messages: List<SwiftlyMessageViewState>,
    public val isMessageDeleteEnabled: Boolean,
    public override val commonViewState: CommonViewState,
) : ViewStateCommon<MessagesListViewState>
