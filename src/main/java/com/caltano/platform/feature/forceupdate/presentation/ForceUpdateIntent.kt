/*
 * Force update intents, sent when the confirm or the skip button is clicked.
 */
package com.caltano.platform.feature.forceupdate.presentation

import com.caltano.platform.framework.mvi.Intent

public sealed class ForceUpdateIntent : Intent {
    public data object OnConfirmClicked : ForceUpdateIntent()

    public data object OnSkipClicked : ForceUpdateIntent()
}
