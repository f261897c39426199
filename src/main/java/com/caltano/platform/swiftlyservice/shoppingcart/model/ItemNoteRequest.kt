/*
 * Holds one required note string, read and written by kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemNoteRequest(
    val note: String
)
