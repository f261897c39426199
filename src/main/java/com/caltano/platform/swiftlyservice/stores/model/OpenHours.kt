package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

/**
 * Open and close pair
 * @param open The start of the open hours
 * @param close The end of the open hours
 */
@Serializable
data class OpenHours(
  val open: String,
  val close: String
)
