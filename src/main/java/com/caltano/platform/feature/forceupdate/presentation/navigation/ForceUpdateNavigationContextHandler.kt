/*
 * Describes the force-update navigation context to the navigation framework. It claims
 * ForceUpdateStartEvent, names ForceUpdateNavigationContext as its context, and exposes a
 * placeholder start event. The router is held as a provider function, so it is only resolved when
 * the framework invokes it.
 */
package com.caltano.platform.feature.forceupdate.presentation.navigation

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.feature.forceudpate.presentation.navigation.ForceUpdateStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

public class ForceUpdateNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * Built eagerly with an empty version and Hard type. The router pushes whatever ForceUpdate
     * the incoming event carries, not this one.
     */
    override val startEvent: ExternalEvent = ForceUpdateStartEvent(
        forceUpdate = ForceUpdate(
            versionString = "",
            type = ForceUpdateType.Hard,
        ),
    )

    override val navigationContext: NavigationContext
        get() = ForceUpdateNavigationContext

    /**
     * Matches by type alone, so a start event is accepted whatever version or update type its
     * ForceUpdate carries.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is ForceUpdateStartEvent
}
