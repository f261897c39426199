/*
 * Debug menu intents; the top tab choice carries the tab's index.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.mvi.Intent

public sealed class DebugMenuIntent : Intent {
    public data class OnTopTabSelected(val index: Int) : DebugMenuIntent()
}
