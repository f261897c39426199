/*
 * Intents for the notification settings screen; the single one carries the clicked setting's id
 * and an enabled flag.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings

import com.caltano.platform.framework.mvi.Intent

internal sealed class NotificationSettingsIntent {
    internal data class OnItemClicked(
        val id: String,
        val enabled: Boolean,
    ) : Intent
}
