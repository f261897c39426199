package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * qualifyingItems has no default, so JSON missing it fails to decode.
 */
@Serializable
data class GetItemsResponse(
  val qualifyingItems: List<String>
)
