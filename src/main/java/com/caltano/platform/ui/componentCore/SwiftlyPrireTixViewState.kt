/*
 * Describes a tappable element with optional leading and trailing icons, a background color and a
 * skeleton flag, and derives its text view state from a private string.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyPrireTixViewState(
    override val id: String = "",
    val leadingIcon: SwiftlyIconViewState? = null,
    private val textString: String,
    val trailingIcon: SwiftlyIconViewState? = null,
    val backgroundColor: SemanticColor = SemanticColor.TopNavBarTopNavBarSurface,
    val tapAction: ((elementId: String) -> Unit)? = null,
    val skeleton: Boolean = false,
) : ViewState {
    /**
     * Built anew on each read, reusing this id and skeleton flag with fixed subtitle typography
     * and color.
     */
    val text: SwiftlyTextViewState
        get() = SwiftlyTextViewState(
            id,
            textString,
            SemanticTypography.SubtitleMedium,
            SemanticColor.TopNavBarOnTopNavBar,
            skeleton,
        )
}
