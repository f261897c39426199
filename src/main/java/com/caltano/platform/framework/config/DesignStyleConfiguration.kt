/*
 * Two flags, both false by default, turn dividers on for HProductCard and shopping list items.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class DesignStyleConfiguration(
    val showDividerForHProductCard: Boolean = false,
    val showDividerForShoppingListItem: Boolean = false
)
