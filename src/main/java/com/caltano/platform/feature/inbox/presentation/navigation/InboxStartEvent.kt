/*
 * External start events for the inbox flow; StartMessages is one case.
 */
package com.caltano.platform.feature.inbox.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class InboxStartEvent : ExternalEvent {
    public data object StartMessages : InboxStartEvent()
}
