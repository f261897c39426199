/*
 * Keeps the cart entry of the shared badge-count map in step with cart state: each emitted cart
 * becomes a BadgeNotification stored under CartBadgeNotificationType.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.CartBadgeNotificationType
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.util.badgenotificationchannel.BadgeNotification

// Mirrors cart state updates to the shared badge notification channel.
internal class CartBadgeObserver(
    private val interactor: DefaultCartInteractor,
) {
    suspend operator fun invoke() {
        interactor.cartState.collect { cart ->
            val cartItemCount = cart.summary.itemCount
            // An empty cart gives a null count, so itemCount 0 yields null while 3 yields 3.
            val countForBadge = if (cartItemCount > 0) cartItemCount else null

            // The cap is read again on every emission rather than once.
            val maxBadgeCount =
                (interactor.appConfigurationProvider as AppConfigurationProviderImpl)
                    .ecommConfiguration.maxCartBadgeCount

            val shoppingCartBadgeNotification = BadgeNotification(countForBadge, maxBadgeCount = maxBadgeCount)

            val badgeCounts = interactor.badgeNotificationChannel.badgeCounts
            // Adding a pair to the map builds a new map that replaces only the cart key, so badges
            // of other types are kept.
            badgeCounts.emit(badgeCounts.value + (CartBadgeNotificationType to shoppingCartBadgeNotification))
        }
    }
}
