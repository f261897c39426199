package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * A missing attributes field decodes as null; title and type must be present.
 */
@Serializable
public data class ItemRequest(
    public val title: String,
    public val type: ItemType,
    public val attributes: ItemRequestAttributes? = null,
)
