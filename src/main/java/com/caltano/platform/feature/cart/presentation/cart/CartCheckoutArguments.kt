/*
 * Holds the source URL and title passed to the cart checkout screen, compared by value.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.mvi.Arguments

data class CartCheckoutArguments(
    val sourceUrl: String,
    val title: String,
) : Arguments
