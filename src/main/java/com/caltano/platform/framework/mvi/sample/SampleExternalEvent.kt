package com.caltano.platform.framework.mvi.sample

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * What the sample screen tells its host.
 */
sealed class SampleExternalEvent : ExternalEvent {
    data object DidCancelLogin : SampleExternalEvent()
}
