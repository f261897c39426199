package com.caltano.platform.feature.identity.compose.notificationsettings

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewState

/** The rows of the notification settings list screen: one section with a toggle per setting. */
fun LazyListScope.notificationSettingsScreenContent(state: NotificationSettingsViewState) {
    val items = state.notificationSettings
    items(items.size, contentType = NotificationSettingsItemsLambda3(items)) { index ->
        NotificationSettingsItemsLambda4(items)(this, index)
    }
}
