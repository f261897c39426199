package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

/**
 * What to show in the price area: an error, a price text, or neither.
 */
@Serializable
data class PriceResult(
  val err: PriceError? = null,
  val ok: PriceText? = null
)
