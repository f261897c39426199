/*
 * Screen view state for the messages screen, with only the common part and the screen-level part.
 */
package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
public class MessagesViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState
) : ScreenViewState<MessagesViewState>
