/*
 * Serializable store hours pairing one open-close window with an optional day number, which
 * becomes null when omitted on decode.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class StoreHours(
    val hours: StoreHourWindow,
    val day: Int? = null,
)
