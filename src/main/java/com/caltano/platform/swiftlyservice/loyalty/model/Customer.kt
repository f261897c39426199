/*
 * Serializable customer record holding just a string id for kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    val id: String
)
