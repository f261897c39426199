/*
 * Model state for notification settings: common state, the current setting rows and a flag named
 * sentToSettings.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class NotificationSettingsModelState(
    override val commonState: CommonState,
    val notificationSettings: List<NotificationSetting>,
    val sentToSettings: Boolean,
) : StateCommon {
    /**
     * Replaces only the common state; the settings list and flag carry over unchanged.
     */
    override fun copyCommon(commonState: CommonState): StateCommon = copy(commonState = commonState)
}
