/*
 * Maps a routing link to the LanraRel start event: getExternalEvent turns a COMPONENT_LIBRARY
 * route into LoadLanraRelScreen only in internal builds, and canHandle accepts that event. The
 * handler targets the home navigation context and LanraRelNavigationRouter.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

class LanraRelTordaTecHandler(
    private val appConfigurationProvider: AppConfigurationProvider,
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<LanraRelNavigationRouter> {

    override val navigationRouterType: KClass<LanraRelNavigationRouter>
        get() = LanraRelNavigationRouter::class

    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext

    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        // This is an equality check; because the event is an object, it matches exactly that one
        // instance.
        return (externalEvent == LanraRelNavigationEvent.LoadLanraRelScreen)
    }

    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
        return when (tordaTec.route) {
            // Outside internal builds takeIf yields null, so the branch value is null and a
            // COMPONENT_LIBRARY route falls to else, returning null.
            ScreenRoute.COMPONENT_LIBRARY.takeIf { appConfigurationProvider.packageConfiguration.isInternalBuild } -> {
                LanraRelNavigationEvent.LoadLanraRelScreen
            }
            else -> null
        }
    }
}
