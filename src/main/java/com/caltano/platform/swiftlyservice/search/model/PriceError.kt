/*
 * Serializable price error; a missing type defaults to Error and a missing message to null.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceError(
  val type: PriceResultErrorType? = PriceResultErrorType.Error,
  val message: String? = null
)
