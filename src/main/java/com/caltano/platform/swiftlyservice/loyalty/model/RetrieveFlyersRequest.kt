/*
 * Carries site, store and circular directory identifiers; SerialName fixes the snake_case JSON
 * keys, so renaming properties keeps the wire format.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RetrieveFlyersRequest(
    @SerialName("site_id")  val siteId: String,
    @SerialName("store_id")  val storeId: String,
    @SerialName("circular_dir")  val circularDir: String
)
