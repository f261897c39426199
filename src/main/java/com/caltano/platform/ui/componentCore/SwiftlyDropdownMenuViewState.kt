/*
 * Holds a dropdown menu's serializable state (open flag, items and dismissal callback), with
 * companion helpers for an item-list serializer and a closed, empty default.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyDropdownMenuViewState(
    override val id: String = "",
    val expanded: Boolean,
    val onDismissRequest: @Polymorphic () -> Unit,
    val items: List<DropdownMenuItem>,
) : ViewState {
    companion object {
        /**
         * Wraps the item type's own serializer in a list serializer, returned with a star type so
         * callers need not name the element type.
         */
        @JvmStatic public fun itemsSerializer(): KSerializer<*> = ListSerializer(DropdownMenuItem.serializer())
        /** A closed menu with no items. */
        @JvmStatic
        fun createDefault(): SwiftlyDropdownMenuViewState =
            SwiftlyDropdownMenuViewState(expanded = false, onDismissRequest = {}, items = emptyList())
    }
}
