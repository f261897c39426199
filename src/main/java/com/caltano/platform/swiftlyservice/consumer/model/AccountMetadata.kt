/*
 * Wraps account attribute metadata in one required, serializable field.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountMetadata(
    public val attributes: AccountAttributesMetadata,
)
