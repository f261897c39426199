/*
 * Serializable result that pairs an ID token string with an AccountValue.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenExchangeResult(
    val idToken: String,
    val account: AccountValue
)
