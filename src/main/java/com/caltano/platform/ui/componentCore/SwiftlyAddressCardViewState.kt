/*
 * Holds the state for an address card: one address item plus a button, with fixed background,
 * shadow and pending-icon values built as properties each time an instance is made. The skeleton
 * factory fills in placeholder button text and a skeleton address item, so a loading card keeps
 * the same shape.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon

data class SwiftlyAddressCardViewState(
    override val id: String,
    val buttonContent: SwiftlyButtonContent,
    val onButtonClick: (() -> Unit)?,
    val style: SwiftlyAddressCardStyle = SwiftlyAddressCardStyle.Active,
    val isSkeleton: Boolean = false,
    val addressItemViewState: SwiftlyAddressItemViewState,
) : ViewState {
    /**
     * Built from the card's own id when the card is constructed. Since this sits outside the
     * primary constructor, it plays no part in equals or hashCode, and copy rebuilds it from the
     * new id.
     */
    val background = SwiftlyBackgroundViewState(
        id = id,
        backgroundColor = SemanticColor.LayoutSurfaceHigh,
        borderColor = SemanticColor.LayoutStrokes,
        borderWidth = BorderWidthStyle.ThinBorder,
        cornerRadius = CornerRadiusStyle.EditorialRadius
    )

    val shadow = SwiftlyShadowViewState(
        id = id,
        style = SwiftlyShadowStyle.TopCenterLit
    )

    val icon = SwiftlyButtonContent.Icon(
        icon = SwiftlyButtonIcon(
            icon = SemanticIcon.Pending,
            orientation = SwiftlyIconOrientation.None
        )
    )

    companion object {
        /**
         * A placeholder card around a skeleton address item; its button keeps the given click.
         */
        fun skeleton(id: String, onButtonClick: () -> Unit): SwiftlyAddressCardViewState = SwiftlyAddressCardViewState(
            id = id,
            buttonContent = SwiftlyButtonContent.Text("W".repeat(10)),
            onButtonClick = onButtonClick,
            isSkeleton = true,
            addressItemViewState = SwiftlyAddressItemViewState.skeleton(id),
        )
    }
}
