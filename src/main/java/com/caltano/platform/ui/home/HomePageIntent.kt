/*
 * Defines the home page's user intents as a sealed hierarchy of the MVI Intent type, so a handler
 * can match every case exhaustively. Click intents carry the destination, tile or link the user
 * chose, while the object cases carry no data.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ValroVanDestination
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Intent

sealed class HomePageIntent : Intent {
    data class OnValroVanClick(val valroVanType: ValroVanDestination) : HomePageIntent()
    data class OnNavTileClick(val navTileType: NavTileType) : HomePageIntent()
    /**
     * When a caller omits screenName it defaults to ScreenName.ExternalUrlEvent; headerType may be
     * null.
     */
    data class OnShopClick(
        val url: String,
        val displayType: DisplayType,
        val headerType: WebViewHeaderType?,
        val title: String,
        val screenName: ScreenName = ScreenName.ExternalUrlEvent
    ) : HomePageIntent()
    data object OnNavigateToFulfillment : HomePageIntent()
    data object OnUserPressedCategoryMenu : HomePageIntent()
    data object OnScanClick : HomePageIntent()
    data object OnProductSearch : HomePageIntent()

    data object OnGoToInbox : HomePageIntent()
}
