/*
 * An MVI view model contract that takes play and pause intents and emits no external events.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.MviViewModel

interface BriveTecPageVideoViewModel : MviViewModel<BriveTecPageVideoArguments, BriveTecPageVideoIntent, BriveTecPageVideoViewState, Nothing>
