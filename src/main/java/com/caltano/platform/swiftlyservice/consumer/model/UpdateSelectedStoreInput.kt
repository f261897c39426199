/*
 * Serializable input whose only field is the newSelectedStoreId string.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSelectedStoreInput(
    val newSelectedStoreId: String
)
