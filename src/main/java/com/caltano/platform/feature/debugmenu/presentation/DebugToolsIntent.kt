/*
 * Intents of the debug tools view: crashing the app, showing or hiding the view, choosing an
 * environment tab by index, and opening the token override, LanraRelSamples or TordaTecTool tools.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.mvi.Intent

public sealed class DebugToolsIntent : Intent {
    public data object OnCrashApp : DebugToolsIntent()

    public data class OnEnvironmentTabSelected(val index: Int) : DebugToolsIntent()

    public data object OnHide : DebugToolsIntent()

    public data object OnLanraRelSamplesClicked : DebugToolsIntent()

    public data object OnShow : DebugToolsIntent()

    public data object OnStartTokenOverride : DebugToolsIntent()

    public data object OnTordaTecToolClicked : DebugToolsIntent()
}
