/*
 * Holds a decorator's style under an id and exposes the style's icon, leading and trailing texts,
 * background and padding flag as read-only properties, which are read from the style once at
 * construction.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyDecoratorViewState(
    override val id: String = UUID.randomUUID().toString(),
    private val style: SwiftlyDecoratorStyle,
) : ViewState {
    public companion object {
        /**
         * Gives callers the serializer for the private style type as a star-projected KSerializer,
         * so they can get it without naming the style class.
         */
        @JvmStatic public fun styleSerializer(): KSerializer<*> = SwiftlyDecoratorStyle.serializer()
    }
    val iconViewState: SwiftlyIconViewState? = style.iconViewState
    val leadingTextViewState: SwiftlyTextViewState? = style.leadingTextViewState
    val trailingTextViewState: SwiftlyTextViewState? = style.trailingTextViewState

    val backgroundViewState: SwiftlyBackgroundViewState? = style.backgroundViewState
    val hasPadding: Boolean = style.hasPadding

    override fun toString(): String {
        return "SwiftlyDecoratorViewState(id=$id, style=$style)"
    }

    /**
     * Equality and hashing use only id and style; the derived properties come from style, so they
     * match whenever style does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyDecoratorViewState) return false

        if (id != other.id) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }
}
