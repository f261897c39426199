/*
 * Routes navigation for the account settings area. Events become pushed screens, switches to other
 * features' navigation contexts, external URL or system screen handling, or hand-offs to other
 * feature routers. The init block pairs six event classes with the router providers passed in.
 * processStartEvent turns the three start events into screens. processExternalEvent handles events
 * raised from the settings, profile and app settings screens, plus those same three start events.
 * All navigation goes through inherited BaseNavigationRouter methods, which get the dispatcher,
 * context switcher, TordaTec router, tracker and EmptyNavigationResult from the constructor.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.navigation

import app.di.definitions2.BaseNavigationRouterProvider
import app.di.definitions2.BaseNavigationRouterProviderAlt
import app.di.definitions2.BaseNavigationRouterProviderOther
import app.di.definitions2.NamedNavigationRouterProvider
import app.di.definitions2.NavigationRouterProvider
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsExternalEvent
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsExternalEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountStartEvent
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountExternalEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.framework.ui.navigation.SystemScreenType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The five feature router providers are plain constructor parameters used only in init. Only
 * authNavigationStartEventFactory is kept as a property, because processExternalEvent builds a
 * fresh auth start event with it on each login or sign-out event.
 */
internal class AccountSettingsNavigationRouter(
  coroutineDispatcher: CoroutineDispatcher,
  navigationContextSwitcher: DefaultNavigationContextSwitcher,
  tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
  screenNavigationTracker: ScreenNavigationTrackerImpl,
  flyersNavigationRouterProvider: NavigationRouterProvider,
  cashbackNavigationRouterProvider: NamedNavigationRouterProvider,
  scanNavigationRouterProvider: BaseNavigationRouterProvider,
  configNavigationRouterProvider: BaseNavigationRouterProviderAlt,
  webViewNavigationRouterProvider: BaseNavigationRouterProviderOther,
  private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
  coroutineDispatcher,
  navigationContextSwitcher,
  tordaTecNavigationRouter,
  screenNavigationTracker,
  EmptyNavigationResult,
) {
  /**
   * These pairings are made during construction, before either process method can run. The scan,
   * cashback, debug menu and web view events below are later passed to handleExternalEvent from
   * processExternalEvent.
   */
  init {
    registerNavigationHandler(
      eventClass = ScanNavigationStartEvent.StartScannerScreen::class,
      navigationRouterProvider = scanNavigationRouterProvider,
    )

    // Both cashback events, this one and the next, share cashbackNavigationRouterProvider, so
    // cash-out methods and cashback email are resolved through the same provider.
    registerNavigationHandler(
      eventClass = CashbackNavigationStartEvent.StartCashOutMethodsUpdateMethods::class,
      navigationRouterProvider = cashbackNavigationRouterProvider,
    )

    registerNavigationHandler(
      eventClass = CashbackNavigationStartEvent.StartCashbackEmail::class,
      navigationRouterProvider = cashbackNavigationRouterProvider,
    )

    // Reached when processExternalEvent gets DidClickTopBar.
    registerNavigationHandler(
      eventClass = DebugMenuNavigationStartEvent.StartDebugMenu::class,
      navigationRouterProvider = configNavigationRouterProvider,
    )

    registerNavigationHandler(
      eventClass = FlyersStartEvent.StartFlyersList::class,
      navigationRouterProvider = flyersNavigationRouterProvider,
    )

    // Used for inline web views from DidClickOnWebViewUrl; the full-screen web view case sends the
    // same event type through changeContext instead.
    registerNavigationHandler(
      eventClass = WebViewStartEvent.Url::class,
      navigationRouterProvider = webViewNavigationRouterProvider,
    )
  }

  /**
   * Results returned from child routers trigger no navigation here.
   */
  override fun processChildNavigationResult(
    result: NavigationRouterResult,
  ) {
  }

  /**
   * Each of the three start events becomes a full-screen push. Any other event falls into the
   * empty else and is dropped without navigating.
   */
  override fun processStartEvent(externalEvent: ExternalEvent) {
    when (externalEvent) {
      is AccountSettingsNavigationStartEvent.StartAccountSettings -> {
        pushScreen(AccountSettingsScreen.AccountSettings, NavigationType.FULL_SCREEN)
      }

      is AccountSettingsNavigationStartEvent.StartAccountProfile -> {
        pushScreen(AccountSettingsScreen.UpdateShopperAccount, NavigationType.FULL_SCREEN)
      }

      is AccountSettingsNavigationStartEvent.StartNotificationSettings -> {
        pushScreen(AccountSettingsScreen.NotificationSettings, NavigationType.FULL_SCREEN)
      }

      else -> {}
    }
  }

  /**
   * Branches are tested top to bottom and the first match wins. There is no else, so an event that
   * matches none of them causes no navigation.
   */
  override fun processExternalEvent(externalEvent: ExternalEvent) {
    when {
      // Unlike the profile login and sign-out case below, this switches to auth without passing a
      // strategy, rather than with FINISH_OTHERS.
      externalEvent is AccountSettingsExternalEvent.ShowLoginScreen -> {
        changeContext(
          authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(),
        )
      }

      // A login request from the profile screen and a sign-out both start auth with
      // the default auth start event and the FINISH_OTHERS strategy.
      externalEvent is UpdateShopperAccountExternalEvent.DidRequestedLogin ||
        externalEvent is AccountSettingsExternalEvent.DidSignOut -> {
        changeContext(
          authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(),
          ContextSwitchStrategy.FINISH_OTHERS,
        )
      }

      // The URL is given to handleExternalUrl, tagged with the AccountAppSettings screen name.
      externalEvent is AccountSettingsExternalEvent.DidClickOnExternalBrowserUrl -> {
        handleExternalUrl(externalEvent.url, ScreenName.AccountAppSettings)
      }

      // Sent through handleExternalEvent, so it reaches the web view provider registered in init.
      // A null screenName falls back to AccountAppSettings.
      externalEvent is AccountSettingsExternalEvent.DidClickOnWebViewUrl -> {
        handleExternalEvent(
          WebViewStartEvent.Url(
            title = externalEvent.title,
            url = externalEvent.url,
            screenName = externalEvent.screenName ?: ScreenName.AccountAppSettings,
            headerType = externalEvent.webViewHeaderType,
            telemetryActionAttempt = externalEvent.telemetryActionAttempt,
          ),
        )
      }

      // Carries the same WebViewStartEvent.Url fields as the inline case, but switches context
      // with the DEFAULT strategy instead of using the registered web view provider.
      externalEvent is AccountSettingsExternalEvent.DidClickOnFullScreenWebViewUrl -> {
        changeContext(
          externalEvent = WebViewStartEvent.Url(
            title = externalEvent.title,
            url = externalEvent.url,
            screenName = externalEvent.screenName ?: ScreenName.AccountAppSettings,
            headerType = externalEvent.webViewHeaderType,
            telemetryActionAttempt = externalEvent.telemetryActionAttempt,
          ),
          strategy = ContextSwitchStrategy.DEFAULT,
        )
      }

      // Saved addresses open the PrireTix home delivery address flow as a context switch.
      externalEvent is AccountSettingsExternalEvent.DidClickSavedAddresses -> {
        changeContext(
          externalEvent = PrireTixStartEvent.StartHomeDeliveryAddress,
        )
      }

      externalEvent is AccountSettingsExternalEvent.ShowAppSettingsScreen -> {
        pushScreen(AccountSettingsScreen.AppSettings, NavigationType.FULL_SCREEN)
      }

      externalEvent is AccountSettingsExternalEvent.ShowNotificationSettingsScreen -> {
        pushScreen(AccountSettingsScreen.NotificationSettings, NavigationType.FULL_SCREEN)
      }

      // The feedback contact URL is handled as an external URL and tagged AccountDeleteFeedback
      // rather than AccountAppSettings.
      externalEvent is AccountSettingsExternalEvent.ShowFeedbackScreen -> {
        handleExternalUrl(externalEvent.contactUrl, ScreenName.AccountDeleteFeedback)
      }

      externalEvent is AccountSettingsExternalEvent.ShowCashbackEmailScreen -> {
        handleExternalEvent(
          externalEvent = CashbackNavigationStartEvent.StartCashbackEmail,
        )
      }

      externalEvent is AccountSettingsExternalEvent.ShowCashOutMethodsScreen -> {
        handleExternalEvent(
          externalEvent = CashbackNavigationStartEvent.StartCashOutMethodsUpdateMethods,
        )
      }

      // Pushes the same screen as StartAccountProfile below, but from within the settings flow
      // instead of as a start event.
      externalEvent is AccountSettingsExternalEvent.ShowProfileUpdateScreen -> {
        pushScreen(AccountSettingsScreen.UpdateShopperAccount, NavigationType.FULL_SCREEN)
      }

      externalEvent is AccountSettingsExternalEvent.ShowStoreLocator -> {
        changeContext(
          PrireTixStartEvent.StartPrireTix(),
        )
      }

      externalEvent is AccountSettingsExternalEvent.ShowAccountDeletionScreen -> {
        changeContext(DeleteAccountStartEvent)
      }

      // Opens the system app settings screen; the screen name passed with it is Splash, not an
      // account screen name.
      externalEvent is AppSettingsExternalEvent.DidClickAppSettings -> {
        handleSystemScreen(
          systemScreenType = SystemScreenType.AppSettings,
          externalEventScreenName = ScreenName.Splash,
        )
      }

      // These three start events push the same screens as processStartEvent, so receiving one as
      // an external event gives the same screen as starting with it.
      externalEvent is AccountSettingsNavigationStartEvent.StartAccountSettings -> {
        pushScreen(AccountSettingsScreen.AccountSettings, NavigationType.FULL_SCREEN)
      }

      externalEvent is AccountSettingsNavigationStartEvent.StartAccountProfile -> {
        pushScreen(AccountSettingsScreen.UpdateShopperAccount, NavigationType.FULL_SCREEN)
      }

      externalEvent is AccountSettingsNavigationStartEvent.StartNotificationSettings -> {
        pushScreen(AccountSettingsScreen.NotificationSettings, NavigationType.FULL_SCREEN)
      }

      externalEvent is AccountSettingsExternalEvent.DidClickTopBar -> {
        handleExternalEvent(
          DebugMenuNavigationStartEvent.StartDebugMenu,
        )
      }

      // The scanner is started with ScanPurpose.ReturnScannedData through the scan provider
      // registered in init.
      externalEvent is UpdateShopperAccountExternalEvent.DidPressScan -> {
        handleExternalEvent(
          externalEvent = ScanNavigationStartEvent.StartScannerScreen(ScanPurpose.ReturnScannedData),
        )
      }
    }
  }

}
