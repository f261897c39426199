package com.caltano.platform.domain.priretix.model

/**
 * Address model.
 */
data class Address(
    val firstLine: String,
    val city: String,
    val state: String,
    val postalCode: String,
)
