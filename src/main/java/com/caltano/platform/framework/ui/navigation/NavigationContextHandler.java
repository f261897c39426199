package com.caltano.platform.framework.ui.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A component interface to provide a navigation handler for the custom navigation context.
 * 1. As a start NavigationContext is required with a proper Start Event.
 * 2. Also the navigation events to be handled by a given NavigationContext are required to build a
 *  navigation scenario in a given view model.
 * 3. A navigation router to handle the navigation events is provided via the
 *   getNavigationRouterProvider method.
 */

public interface NavigationContextHandler {

    /**
     * NavigationContext to be handled.
     */
    @NotNull
    NavigationContext getNavigationContext();


    /**
     * External event to start the navigation within the NavigationContext.
     */
    @NotNull
    ExternalEvent getStartEvent();


    /**
     * Provider of the NavigationRouter which may route navigation events within the
     * ViewModel scenario.
     */
    @NotNull
    Function0<BaseNavigationRouter> getNavigationRouterProvider();

    /**
     * Whether the given event is handled within the given NavigationContext.
     */
    boolean canHandle(@NotNull ExternalEvent event);

}
