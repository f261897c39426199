/*
 * Serves three roles by index. Index 0 returns a UserAddressModelState copy with
 * showSuggestedAddress set to true. Index 1 fills a Koin Module with the ad and interstitial
 * definitions. Any other index logs a verbose tap message after checking that its argument is a
 * String. In the module case, factories build a new instance on each lookup while singles are
 * shared, and the interstitial router reaches the ads router through a lambda rather than at
 * construction.
 */
package app.deferred.bj

import app.di7.AppServicesLambda
import app.di7.AppsFlyerAdsDefinitions
import app.di7.EventBatcherDefinitions
import app.di7.SwiftlyEventReceiptDefinitions
import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.adsNavigationRouter
import com.caltano.platform.di.interstitialAdNavigationRouter
import com.caltano.platform.di.interstitialStartEvent
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.presentation.ads.AdImpressor
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.presentation.ads.InterstitialAdViewModel
import com.caltano.platform.presentation.ads.koin.InterstitialAdContextHandlerFactory
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationContextHandler
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationRouter
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationStartEvent
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module

// Shared function object; caseIndex selects which behaviour runs.
public class KoinModuleLambda(
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      val it = p1 as UserAddressModelState
      it.copy(showSuggestedAddress = true)
    }
    1 -> run {
      val module = p1 as Module
      // These factory bodies call definition function objects with the scope and parameters and
      // then cast the result, so a wrong return type fails when the type is resolved, not when it
      // is registered.
      module.factory<AdsViewModel> { AppsFlyerAdsDefinitions(1)(this, it) as AdsViewModel }
      module.factory<InterstitialAdViewModel> { EventBatcherDefinitions(1)(this, it) as InterstitialAdViewModel }
      // Both routers are bound as BaseNavigationRouter, so only the qualifier tells them apart
      // when one is requested.
      module.factory<BaseNavigationRouter>(
        qualifier = adsNavigationRouter,
      ) { SwiftlyEventReceiptDefinitions(1)(this, it) as BaseNavigationRouter }
      module.factory<BaseNavigationRouter>(
        qualifier = interstitialAdNavigationRouter,
      ) {
        InterstitialAdNavigationRouter(
          get<CoroutineDispatcher>(uiDispatcher),
          get<DefaultNavigationContextSwitcher>(),
          get<DefaultTordaTecNavigationRouter>(),
          get<ScreenNavigationTrackerImpl>(),
          { get<BaseNavigationRouter>(adsNavigationRouter) },
          get<ExternalEvent>(authorizedFlowStartEvent),
        )
      }
      // Bound as a single, so every request for AdImpressor within this Koin instance gets the
      // same object.
      module.single<AdImpressor> { AppServicesLambda(1, 0.toByte())(this, it) as AdImpressor }
      // Created at the start, as the other context handlers that join the handler set are: the
      // splash's switch to the interstitial context finds its handler there.
      module.single<InterstitialAdNavigationContextHandler>(createdAtStart = true) {
        InterstitialAdContextHandlerFactory(navigationContextHandlers)(this, it) as InterstitialAdNavigationContextHandler
      }
      module.single<ExternalEvent>(
        qualifier = interstitialStartEvent,
      ) { InterstitialAdNavigationStartEvent.StartInterstitialAd }
      // Returns Unit so that the module branch, like the other branches, yields a value of the
      // Any? result type.
      Unit
    }
    else -> run {
      // The cast only checks the argument. A non-String value throws here, before the log line
      // runs.
      p1 as String
      logger.v { "Tapped 'Horizontal Info Hug Truncate'" }
    }
  }
}
