/*
 * Play and pause intents. DefaultBriveTecPageVideoViewModel forwards each one to its player as the
 * matching VideoPlayerIntent.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.Intent

sealed class BriveTecPageVideoIntent : Intent {
    data object OnPause : BriveTecPageVideoIntent()

    data object OnPlay : BriveTecPageVideoIntent()
}
