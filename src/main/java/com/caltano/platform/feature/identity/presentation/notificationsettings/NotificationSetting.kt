/*
 * One notification setting row, pairing its id, text and enabled state with a callback taking a
 * Boolean.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings

public data class NotificationSetting(
    val id: String,
    val title: String,
    val description: String,
    val isEnabled: Boolean,
    val onToggle: (Boolean) -> Unit,
)
