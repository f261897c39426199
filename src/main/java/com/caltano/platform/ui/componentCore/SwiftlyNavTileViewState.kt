/*
 * Describes a navigation tile made of an icon, a text state and a tap action. Equality and hash
 * cover all four fields, including the tap callback.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

public class SwiftlyNavTileViewState(
    public override val id: String,
    public val icon: SemanticIcon,
    public val textViewState: SwiftlyTextViewState,
    public val onTap: () -> Unit,
) : ViewState {
    /**
     * Takes an empty id, so tiles made this way are told apart by icon, text and callback only.
     */
    public constructor(
        icon: SemanticIcon,
        state: SwiftlyTextViewState,
        onTap: () -> Unit
    ) : this(
        "",
        icon,
        state,
        onTap
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyNavTileViewState) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (textViewState != other.textViewState) return false
        // Function values are compared with their own equals, so two separately created lambdas
        // will usually make otherwise identical tiles unequal.
        if (onTap != other.onTap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + textViewState.hashCode()
        result = 31 * result + onTap.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwiftlyNavTileViewState(id=$id, icon=$icon, textViewState=$textViewState, onTap=$onTap)"
    }
}
