/*
 * Holds a user id, a bearer token and that token's expiration in milliseconds.
 */
package com.caltano.platform.domain.auth.model

data class ShopperAccountAuthenticationData (
    val userId: String,
    val bearerToken: String,
    val expirationMs: Long
)
