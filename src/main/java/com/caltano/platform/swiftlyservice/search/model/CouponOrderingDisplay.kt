/*
 * Serializable ordering option with an optional id and display name, both defaulting to null.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
public data class CouponOrderingDisplay(
  val id: String? = null,
  val displayName: String? = null
)
