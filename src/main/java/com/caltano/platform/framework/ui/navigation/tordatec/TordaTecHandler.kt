/*
 * Defines what a module supplies so that it can take part in deep link handling: which events it
 * accepts, how it builds its router, and how it turns a matched link and URI into an event.
 */
package com.caltano.platform.framework.ui.navigation.tordatec

import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext

import kotlin.reflect.KClass

/**
 * Lets each module handle a deep link.
 */
public interface TordaTecHandler<T : BaseNavigationRouter> {

    public val navigationContext: NavigationContext

    public val navigationRouterType: KClass<T>

    /**
     * Typed as BaseNavigationRouter rather than T, so nothing ties the router it returns to
     * navigationRouterType.
     */
    public val navigationRouterProvider: () -> BaseNavigationRouter

    public fun canHandle(externalEvent: ExternalEvent): Boolean

    /**
     * Null means no event is produced for this link and URI.
     */
    public fun getExternalEvent(link: TordaTec, uri: String): ExternalEvent?
}
