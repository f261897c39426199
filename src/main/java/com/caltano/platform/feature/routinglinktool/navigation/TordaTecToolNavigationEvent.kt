/*
 * Navigation events for the tool: a parameterless event opens the demo screen, and a URL-carrying
 * event opens the link view.
 */
package com.caltano.platform.feature.routinglinktool.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class TordaTecToolNavigationEvent: ExternalEvent {
    data object LoadTordaTecToolScreen : TordaTecToolNavigationEvent()
    /**
     * The URL is passed unchanged to TordaTecToolViewLinksDemo.
     */
    data class LoadViewRoutingLinksScreen(
        val tordaTecUrl: String
    ) : TordaTecToolNavigationEvent()
}
