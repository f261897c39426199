/*
 * View state for the notification settings screen, reusing NotificationSetting, the row type the
 * model state holds, callbacks included.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

public data class NotificationSettingsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val notificationSettings: List<NotificationSetting>,
) : ScreenViewState<NotificationSettingsViewState>
