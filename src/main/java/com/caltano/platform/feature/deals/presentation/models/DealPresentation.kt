/*
 * Carries one deal's display text as an immutable serializable value, where warnings and related
 * product codes may be omitted when decoded.
 */
package com.caltano.platform.feature.deals.presentation.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * footerContent may be null but has no default, so encoded input must still include it.
 */
@Serializable
data class DealPresentation(
    val id: String,
    val warningTitle: String? = null,
    val warningDescription: String? = null,
    val imageUrl: String,
    val title: String,
    val priceOffer: String,
    val shortDescription: String,
    val trigger: String,
    val footerTitle: String,
    val footerContent: String?,
    val validThroughDate: String,
    val relatedProductUpcs: List<String> = emptyList()
)
{
    companion object {
        @JvmStatic fun childSerializers(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}
