package com.caltano.platform.componentlibrary.compose.util

import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/**
 * A named fake view state for Compose previews. The fake is expected to be an enum entry.
 */
class ViewStateForPreview<P : ViewState>(
    val name: String,
    viewState: ViewStateFake<P>
) {
    /**
     * Fails with ClassCastException at construction if the fake is not an enum entry.
     */
    val viewState: Enum<*> = viewState as Enum<*>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewStateForPreview<*>) return false
        // Equal only when both the name and the enum entry match.
        return name == other.name && viewState == other.viewState
    }

    override fun hashCode(): Int = name.hashCode() * 31 + viewState.hashCode()

    override fun toString(): String = "ViewStateForPreview(name=$name, viewState=$viewState)"
}
