/*
 * Models dropdown entries as a serializable sealed hierarchy of view states. Two clickable
 * variants carry identical fields and differ only by type, and the divider carries nothing but an
 * id.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * One entry of a dropdown menu: a plain item, a destructive item, or a divider between items.
 */
@Serializable
sealed class DropdownMenuItem : ViewState {
    public companion object {
        /**
         * Returns SemanticIcon's generated serializer, the type of the icon field on both
         * clickable variants.
         */
        @JvmStatic public fun createFieldSerializer(): KSerializer<*> = SemanticIcon.serializer()
        @JvmStatic public fun titleSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }
    /**
     * Has the same fields as Destructive, so code handling items has to tell the two apart by
     * subtype.
     */
    @Serializable
    data class None(
        override val id: String = "",
        val icon: SemanticIcon? = null,
        val text: String,
        @Polymorphic
        val onClick: () -> Unit,
    ) : DropdownMenuItem()

    @Serializable
    data class Destructive(
        override val id: String = "",
        val icon: SemanticIcon? = null,
        val text: String,
        @Polymorphic
        val onClick: () -> Unit,
    ) : DropdownMenuItem()

    /**
     * Has no text, icon or click handler, only the id required by ViewState.
     */
    @Serializable
    data class DividerItem(
        override val id: String = "",
    ) : DropdownMenuItem()
}
