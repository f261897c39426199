/*
 * Defines the closed set of home-page events sent out as ExternalEvent values, mostly clicks and
 * selections, each carrying only the data needed to act on it. Payload-free events are singleton
 * data objects and the rest are data classes, so events compare by value.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ValroVanDestination
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

/**
 * Because the class is sealed, adding a subtype makes every exhaustive when over it fail to
 * compile until the new case is handled.
 */
sealed class HomePageExternalEvent : ExternalEvent {
    public data object DidClickSignUp : HomePageExternalEvent()

    public data object DidGoToPrireTix : HomePageExternalEvent()

    public data object DidGoToInbox : HomePageExternalEvent()

    public data object DidClickProductsSearch : HomePageExternalEvent()

    public data object DidClickScan : HomePageExternalEvent()

    public data class DidClickNavTile(
        val navTileType: NavTileType,
    ) : HomePageExternalEvent()

    public data class DidClickValroVan(
        val valroVanType: ValroVanDestination,
    ) : HomePageExternalEvent()

    public data object DidClickViewAllCategories : HomePageExternalEvent()

    public data class DidClickProduct(
        val productId: String,
    ) : HomePageExternalEvent()

    public data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : HomePageExternalEvent()

    /**
     * headerType is nullable, so receivers must handle a shop with no WebViewHeaderType; the other
     * four fields are required.
     */
    public data class DidClickShop(
        val url: String,
        val displayType: DisplayType,
        val headerType: WebViewHeaderType?,
        val title: String,
        val screenName: ScreenName,
    ) : HomePageExternalEvent()

    public data class DidClickViewAll(
        val categoryId: String,
        val categoryName: String,
    ) : HomePageExternalEvent()
    public data class DidSelectOnSaleForYouProduct(
        val productId: String,
    ) : HomePageExternalEvent()

    public data class DidSelectTopCategory(
        val categoryId: String,
        val categoryName: String,
    ) : HomePageExternalEvent()

    /**
     * As in DidClickShop, headerType may be null, but this event carries no DisplayType or
     * ScreenName.
     */
    public data class DidSelectCardWebView(
        val url: String,
        val title: String,
        val headerType: WebViewHeaderType?,
    ) : HomePageExternalEvent()

    /**
     * Carries only a URL, with no title or header, unlike DidSelectCardWebView.
     */
    public data class DidSelectCardExternalView(
        val url: String,
    ) : HomePageExternalEvent()
}
