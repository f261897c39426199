/*
 * Turns the raw title, status and address strings into text view states with fixed typography and
 * colors. The skeleton flag passes into each one, so the whole item can draw as placeholder lines.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor

data class SwiftlyAddressItemViewState(
    override val id: String = "",
    val titleString: String,
    val itemStatus: SwiftlyAddressItemStatus?,
    val addressString: String,
    val onClick: ((String) -> Unit)? = null,
    val style: SwiftlyAddressItemStyle?,
    val skeleton: Boolean = false,
) : ViewState {
    /**
     * These are derived in the constructor, so copy() rebuilds them from the new field values.
     */
    val titleTextViewState = SwiftlyTextViewState(semanticText = SemanticText.Raw(titleString), typography = SemanticTypography.TitleBold, semanticColor = SemanticColor.LayoutOnSurface, skeleton = skeleton)
    /**
     * There is no subtitle when itemStatus is null. Otherwise its text and its color come from the
     * status.
     */
    val subtitleTextViewState = itemStatus?.let {
        SwiftlyTextViewState(semanticText = SemanticText.Raw(itemStatus.text), typography = SemanticTypography.SubtitleMedium, semanticColor = itemStatus.color, skeleton = skeleton)
    }
    val addressTextViewState = SwiftlyTextViewState(semanticText = SemanticText.Raw(addressString), typography = SemanticTypography.SubtitleRegular, semanticColor = SemanticColor.LayoutOnSurface, skeleton = skeleton)

    companion object {
        /**
         * A placeholder item drawn as skeleton lines of a set length, with no status or style.
         */
        fun skeleton(id: String): SwiftlyAddressItemViewState = SwiftlyAddressItemViewState(
            id = id,
            titleString = "W".repeat(12),
            itemStatus = null,
            addressString = "W".repeat(25),
            style = null,
            skeleton = true,
        )
    }
}
