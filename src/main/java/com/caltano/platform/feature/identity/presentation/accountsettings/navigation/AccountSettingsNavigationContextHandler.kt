package com.caltano.platform.feature.identity.presentation.accountsettings.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class AccountSettingsNavigationContextHandler(
  override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {
  override val navigationContext: NavigationContext = AccountSettingsNavigationContext
  override val startEvent: ExternalEvent = AccountSettingsNavigationStartEvent.StartAccountSettings

  /**
   * This list must match AccountSettingsTordaTecHandler.canHandle and the three events
   * AccountSettingsNavigationRouter.processStartEvent turns into screens, or an event can be
   * claimed here and then never shown.
   */
  override fun canHandle(externalEvent: ExternalEvent): Boolean =
    externalEvent is AccountSettingsNavigationStartEvent.StartAccountSettings ||
      externalEvent is AccountSettingsNavigationStartEvent.StartAccountProfile ||
      externalEvent is AccountSettingsNavigationStartEvent.StartNotificationSettings
}
