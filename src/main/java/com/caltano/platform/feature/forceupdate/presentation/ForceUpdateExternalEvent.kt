/*
 * The choices a force update prompt reports: confirming the update or skipping it.
 */
package com.caltano.platform.feature.forceupdate.presentation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class ForceUpdateExternalEvent : ExternalEvent {
    public data object DidConfirm : ForceUpdateExternalEvent()

    public data object DidSkip : ForceUpdateExternalEvent()
}
