/*
 * Events raised by the player child. The parent sets hasErrored to true on Errored and to false on
 * ErrorGone.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class VideoPlayerExternalEvent : ExternalEvent {
    data object ErrorGone : VideoPlayerExternalEvent()

    data object Errored : VideoPlayerExternalEvent()
}
