/*
 * Turns a TordaTec route into one of the three account settings start events and claims those same
 * events for AccountSettingsNavigationContext. navigationRouterType names
 * AccountSettingsNavigationRouter, whose processStartEvent pushes a full-screen screen for each of
 * these events.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.navigation

import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import kotlin.reflect.KClass

internal class AccountSettingsTordaTecHandler(
  override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<AccountSettingsNavigationRouter> {
  override val navigationContext: NavigationContext = AccountSettingsNavigationContext
  override val navigationRouterType: KClass<AccountSettingsNavigationRouter> = AccountSettingsNavigationRouter::class

  /**
   * Matches the three events that getExternalEvent can return, so every event produced there is
   * also claimed here.
   */
  override fun canHandle(externalEvent: ExternalEvent): Boolean =
    externalEvent is AccountSettingsNavigationStartEvent.StartAccountSettings ||
      externalEvent is AccountSettingsNavigationStartEvent.StartAccountProfile ||
      externalEvent is AccountSettingsNavigationStartEvent.StartNotificationSettings

  /**
   * Only tordaTec.route is read and uri is ignored. Any route other than ACCOUNT, ACCOUNT_PROFILE
   * or ACCOUNT_NOTIFICATIONS yields null, so no account settings event is produced for it.
   */
  override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
    return when (tordaTec.route) {
      ScreenRoute.ACCOUNT -> {
        AccountSettingsNavigationStartEvent.StartAccountSettings
      }

      ScreenRoute.ACCOUNT_PROFILE -> {
        AccountSettingsNavigationStartEvent.StartAccountProfile
      }

      ScreenRoute.ACCOUNT_NOTIFICATIONS -> {
        AccountSettingsNavigationStartEvent.StartNotificationSettings
      }

      else -> {
        null
      }
    }
  }
}
