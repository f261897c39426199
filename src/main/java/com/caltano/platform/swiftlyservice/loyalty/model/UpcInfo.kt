/*
 * Pairs a required upc string with an optional title for serialization.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing title reads as null.
 */
@Serializable
data class UpcInfo(
    @SerialName("upc")
    val upc: String,
    @SerialName("title")
    val title: String? = null,
)
