package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * A component interface to provide a navigation handler for the custom navigation context.
 * 1. As a start NavigationContext is required with a proper Start Event.
 * 2. Also the navigation events to be handled by a given NavigationContext are required to build a
 *  navigation scenario in a given view model.
 * 3. A navigation router to handle the navigation events is provided via the
 *   navigationRouterProvider property.
 */
public interface NavigationContextHandler {
    /**
     * NavigationContext to be handled.
     */
    public val navigationContext: NavigationContext

    /**
     * External event to start the navigation within the NavigationContext.
     */
    public val startEvent: ExternalEvent

    /**
     * Provider of the NavigationRouter which may route navigation events within the
     * ViewModel scenario.
     */
    public val navigationRouterProvider: () -> BaseNavigationRouter

    /**
     * Whether the given event is handled within the given NavigationContext.
     */
    public fun canHandle(event: ExternalEvent): Boolean
}
