/*
 * Defines shopping list items as a sealed kotlinx.serialization hierarchy whose subclass serial
 * names act as type discriminator values.
 */
package com.caltano.platform.data.shoppinglist.model

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ShoppingListItemDto {
    /**
     * Chosen for discriminator "OFFER"; a missing attributes field decodes as null.
     */
    @Serializable
    @SerialName("OFFER")
    internal data class ShoppingListItemOfferDto(
        val key: String,
        val title: String,
        val status: ItemStatus,
        val attributes: OfferItemAttributesDto? = null,
    ) : ShoppingListItemDto()

    /**
     * Chosen for "PRODUCT"; differs from the offer variant only in its attributes type.
     */
    @Serializable
    @SerialName("PRODUCT")
    internal data class ShoppingListItemProductDto(
        val key: String,
        val title: String,
        val status: ItemStatus,
        val attributes: ProductItemAttributesDto? = null,
    ) : ShoppingListItemDto()

    @Serializable
    internal data object Unknown : ShoppingListItemDto()
}
