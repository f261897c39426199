/*
 * Describes a spinner overlay state whose id defaults to a fresh random UUID, so two default-built
 * instances compare unequal.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class SwiftlySpinnerViewState(
    override val id: String = UUID.randomUUID().toString()
) : ViewState {
    // Serialized, but not part of equals/hashCode/copy
    val backgroundColor: SemanticColor = SemanticColor.TheVoid
    /**
     * Fixed at 0.4 for every instance, because no constructor parameter can override it.
     */
    val backgroundOpacity: Double = 0.4
    val spinnerColor: SemanticColor = SemanticColor.LayoutLightbox
}
