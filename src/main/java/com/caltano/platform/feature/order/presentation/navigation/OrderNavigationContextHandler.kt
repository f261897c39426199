/*
 * Connects the Order screen to the banner list feature. Its start event is a BannerListStartEvent,
 * built once at construction from the order configuration's card list id, with screen id "Order".
 * Routing goes through the lazily supplied router and the shared OrderNavigationContext.INSTANCE.
 */
package com.caltano.platform.feature.order.presentation.navigation

import com.caltano.platform.feature.bannerlist.presentation.navigation.BannerListStartEvent
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

/**
 * Implementation of [NavigationContextHandler] used to handle navigation from the Order screen.
 */
class OrderNavigationContextHandler(
    configurationProvider: AppConfigurationProvider,
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * This is evaluated once, in the constructor. A configuration provider of any other type makes
     * the cast throw ClassCastException.
     */
    override val startEvent: ExternalEvent = BannerListStartEvent(
        featureId = (configurationProvider as AppConfigurationProviderImpl).orderConfiguration.cardListId,
        screenId = "Order"
    )

    /**
     * The match is by type only, so any BannerListStartEvent passes, whatever its featureId or
     * screenId.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean = externalEvent is BannerListStartEvent

    override val navigationContext: NavigationContext
        get() = OrderNavigationContext.INSTANCE
}
