@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import org.koin.core.qualifier._q
import app.di2.ModuleBinder
import com.caltano.platform.compose.flyers.koin.AndroidFlyersIntoSetSingle1
import com.caltano.platform.compose.flyers.koin.AndroidFlyersIntoSetSingle2
import com.caltano.platform.compose.flyers.koin.AndroidFlyersIntoSetSingleDefault1
import com.caltano.platform.compose.flyers.koin.AndroidFlyersIntoSetSingleDefault2
import com.caltano.platform.compose.flyers.koin.flyerFullscreenEventHandlerQualifier
import com.caltano.platform.compose.flyers.koin.weeklyAdsEventHandlerQualifier
import com.caltano.platform.compose.flyers.navigation.FlyerFullscreenNavigationContextConfig
import com.caltano.platform.compose.flyers.navigation.WeeklyAdsNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Case 0 maps a string to a coupon subtitle; any other index registers four flyer singletons into
 * the given Koin module and returns Unit.
 */
class FlyersKoinModuleConfigurer(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      0 -> {
        val it = arg0 as String
        SwiftlyVCouponCardViewState.Content.Available.noOpSubtitle(it)
      }
      else -> {
        // The argument must be a Koin Module, or this cast throws ClassCastException.
        val module = arg0 as Module

        // Each definition is a root-scope singleton added to the module
        val fullscreenConfigFactory = SingleInstanceFactory(
          BeanDefinition(
            _q("_root_"),
            FlyerFullscreenNavigationContextConfig::class,
            qualifier = null,
            definition = AndroidFlyersIntoSetSingleDefault1(navigationContextConfigQualifier),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
          )
        )
        // With secondaryTypes empty, each definition is bound only under its primary class and
        // qualifier.
        ModuleBinder.registerSingle(module, fullscreenConfigFactory, fullscreenConfigFactory, module, "module")

        // Both handler singletons are NavigationEventHandler, so only their qualifiers keep them
        // apart; without distinct qualifiers the two would share one Koin key and clash.
        val fullscreenHandlerFactory = SingleInstanceFactory(
          BeanDefinition(
            _q("_root_"),
            NavigationEventHandler::class,
            qualifier = flyerFullscreenEventHandlerQualifier,
            definition = AndroidFlyersIntoSetSingle1(navigationEventHandlerQualifier),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
          )
        )
        ModuleBinder.registerSingle(module, fullscreenHandlerFactory, fullscreenHandlerFactory, module, "module")

        val weeklyAdsHandlerFactory = SingleInstanceFactory(
          BeanDefinition(
            _q("_root_"),
            NavigationEventHandler::class,
            qualifier = weeklyAdsEventHandlerQualifier,
            definition = AndroidFlyersIntoSetSingle2(navigationEventHandlerQualifier),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
          )
        )
        ModuleBinder.registerSingle(module, weeklyAdsHandlerFactory, weeklyAdsHandlerFactory, module, "module")

        // The two config singletons have distinct classes, so they need no qualifier.
        val weeklyAdsConfigFactory = SingleInstanceFactory(
          BeanDefinition(
            _q("_root_"),
            WeeklyAdsNavigationContextConfig::class,
            qualifier = null,
            definition = AndroidFlyersIntoSetSingleDefault2(navigationContextConfigQualifier),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
          )
        )
        ModuleBinder.registerSingle(module, weeklyAdsConfigFactory, weeklyAdsConfigFactory, module, "module")

        // Returning Unit satisfies the (Any?) -> Any? signature for this case.
        Unit
      }
    }
}
