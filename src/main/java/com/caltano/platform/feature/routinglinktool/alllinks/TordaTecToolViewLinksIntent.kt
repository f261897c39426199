/*
 * Defines the two actions this screen accepts: a changed search query, and an edited link URL for
 * one screen route.
 */
package com.caltano.platform.feature.routinglinktool.alllinks

import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.Intent

internal sealed class TordaTecToolViewLinksIntent: Intent {
    data class OnSearchQueryChanged(val query: String): TordaTecToolViewLinksIntent()
    data class OnTordaTecEdited(val screenRoute: ScreenRoute, val linkUrl: String): TordaTecToolViewLinksIntent()
}
