/*
 * Memberless final class whose one shared instance is exposed through INSTANCE.
 */
package com.caltano.platform.domain.cart;

public final class CartBadgeNotificationType {
    public static final CartBadgeNotificationType INSTANCE = new CartBadgeNotificationType();
}
