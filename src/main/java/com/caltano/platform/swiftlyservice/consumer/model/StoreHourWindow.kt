/*
 * Serializable opening window holding open and close times as unparsed strings, with no format
 * check.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class StoreHourWindow(
    val open: String,
    val close: String,
)
