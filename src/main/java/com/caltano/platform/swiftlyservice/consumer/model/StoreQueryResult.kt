package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A HAL search result containing embedded matches plus links.
 */
@Serializable
public data class StoreQueryResult(
    @SerialName("_links")
    val links: StoreQueryLinks,
    @SerialName("_embedded")
    val embedded: StoreQueryEmbeddings
)
