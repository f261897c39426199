/*
 * Serializable pairing of a regex pattern string with its hint text.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccountAttributeRule(
    val regex: String,
    val hint: String,
)
