/*
 * Holds one or two cart redirect buttons, each serialized through CartRedirectButtonSerializer.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.CartRedirectButtonSerializer
import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take their defaults: first becomes Coupons, and second stays null,
 * meaning there is no second button.
 */
@Serializable
public data class CartRedirectButtons(
    @Serializable(with = CartRedirectButtonSerializer::class)
    public val first: CartRedirectButton = CartRedirectButton.Coupons,
    @Serializable(with = CartRedirectButtonSerializer::class)
    public val second: CartRedirectButton? = null,
)
