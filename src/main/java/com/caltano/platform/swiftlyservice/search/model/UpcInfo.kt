/*
 * Serializable UPC and title; both default to null, so either may be absent from the input.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
data class UpcInfo(
    val upc: String? = null,
    val title: String? = null
)
