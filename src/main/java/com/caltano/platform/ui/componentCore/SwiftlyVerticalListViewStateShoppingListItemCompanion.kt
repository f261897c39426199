/*
 * Returns the shared serializer for SwiftlyVerticalListViewState.ShoppingListItem held by
 * SwiftlyVerticalListViewStateShoppingListItemSerializer.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyVerticalListViewStateShoppingListItemCompanion {
    fun serializer(): KSerializer<SwiftlyVerticalListViewState.ShoppingListItem> =
        SwiftlyVerticalListViewStateShoppingListItemSerializer.serializerInstance
}
