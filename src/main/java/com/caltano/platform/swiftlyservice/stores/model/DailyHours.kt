/*
 * Serializable record of an hours type string with optional open-close times, defaulting to null.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

@Serializable
public data class DailyHours(
    val type: String,
    val open: DailyHoursOpen? = null
) {
  public companion object {}
}
