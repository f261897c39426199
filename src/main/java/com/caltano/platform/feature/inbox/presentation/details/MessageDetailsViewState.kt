/*
 * Holds what the message details screen renders: the shared common and screen states, the web view
 * state, the kind of inbox web view, a title and a message.
 */
package com.caltano.platform.feature.inbox.presentation.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewViewState

/**
 * The message field is typed Any?, so it takes any value, including null, with no compile-time
 * type.
 */
public data class MessageDetailsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    public val swiftlyWebViewState: SwiftlyWebViewViewState,
    public val inboxWebViewType: InboxWebViewType,
    public val title: String,
    public val message: Any?
) : ScreenViewState<MessageDetailsViewState>
