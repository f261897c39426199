/*
 * Pairs a shopper id with a token and its expiration in milliseconds.
 */
package com.caltano.platform.domain.auth.model

data class ShopperAccountAuthenticationRequest(
    val shopperId: String,
    val token: String,
    val expirationMs: Long
)
