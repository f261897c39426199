/*
 * Holds a shadow whose offset, blur, opacity and colour are the same fixed values in every
 * instance. Only `id` and `style` vary, so equality, hashing and the string form use just those
 * two.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor

class SwiftlyShadowViewState(
    override val id: String,
    val style: SwiftlyShadowStyle = SwiftlyShadowStyle.TopCenterLit,
) : ViewState {
    val offsetX: Double = 0.0
    val offsetY: Double = 6.0
    val blurRadius: Double = 12.0
    val opacity: Double = 0.3
    val color: SemanticColor = SemanticColor.TheVoid

    /**
     * Compares only `id` and `style`, because the remaining fields are identical constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyShadowViewState) return false
        return id == other.id && style == other.style
    }

    /**
     * Combines the same two fields as `equals` with the usual 31 multiplier, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwiftlyShadowViewState(id=$id, style=$style)"
    }
}
