/*
 * Immutable value type holding one string id, compared by value.
 */
package com.caltano.platform.domain.loyalty.models.rebates

data class Claim(
    val id: String
)
