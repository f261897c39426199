/*
 * Holds an optional loyalty id and selected store, both null by default.
 */
package com.caltano.platform.domain.auth

data class ValidateCodeAttributes(
    val loyaltyId: String? = null,
    val selectedStore: String? = null,
)
