package com.caltano.platform.domain.auth.custom

/**
 * Response from getting a Shopper ID
 */
data class GetShopperIdResult(
    val shopperId: String,
    val isAnonymous: Boolean?,
)
