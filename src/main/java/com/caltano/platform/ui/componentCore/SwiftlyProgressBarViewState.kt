/*
 * Serializable progress bar state that carries the display texts, a fractional progress value and
 * enum-based size and text-position choices, and derives a status badge from progress.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyProgressBarViewState(
    override val id: String = "",
    public val currentProgressText: String,
    public val totalProgressText: String? = null,
    public val progress: Float,
    public val sizeType: SwiftlyProgressBarSizeType,
    public val textPosition: SwiftlyProgressBarTextPosition,
) : ViewState {
    /**
     * Exposes each enum's serializer as a static method typed with a star projection.
     */
    public companion object {
        @JvmStatic public fun sizeTypeSerializer(): KSerializer<*> = SwiftlyProgressBarSizeType.serializer()
        @JvmStatic public fun textPositionSerializer(): KSerializer<*> = SwiftlyProgressBarTextPosition.serializer()
    }
    public val statusIdentifierViewState: SwiftlyStatusIdentifierViewState
        get() = if (progress == 1.0f) {
            SwiftlyStatusIdentifierViewState.Complete
        } else {
            SwiftlyStatusIdentifierViewState.Active
        }
}
