package com.caltano.platform.feature.identity.compose.notificationsettings

import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting

/** Content type lambda for the inlined items() call; no item has a content type. */
@Suppress("ktlint")
internal class NotificationSettingsItemsLambda3(private val items: List<NotificationSetting>) : Function1<Int, Any?> {
  override fun invoke(it: Int): Any? {
                // Indexing still throws for an out-of-range index, even though the content type is
                // always null.
                items[it]
                return null
            }
}
