/*
 * Serializable holder for two optional link entries, self and verify, each decoding to null when
 * missing.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationLinks(
    val self: AccountLinksRegister? = null,
    val verify: AccountLinksRegister? = null,
)
