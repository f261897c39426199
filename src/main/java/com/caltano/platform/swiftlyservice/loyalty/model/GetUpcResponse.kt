/*
 * Serializable response holding an optional UPC string, which is null when absent.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class GetUpcResponse(
  val upc: String? = null
)
