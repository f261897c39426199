/*
 * Describes one selectable row: whether it acts as a single or multiple choice, whether it is
 * selected, what it shows, whether it sits on a card, whether it is a loading placeholder, and
 * what runs when tapped. The `leadingIcon` and `background` getters are recomputed on every access
 * from `style`, `selected` and `withBackground`, so copying with a new `selected` value updates
 * both. The `skeleton` factory builds a ready-made placeholder instance.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlySelectionViewState(
    override val id: String = "",
    private val style: SelectionStyle = SelectionStyle.Single,
    val selected: Boolean = false,
    val content: SwiftlySelectionContentStyle,
    private val withBackground: Boolean = false,
    val skeleton: Boolean = false,
    val onTapped: (id: String) -> Unit
) : ViewState {

    companion object {
        /**
         * Builds a placeholder: the underscore runs (a 40-character title, then two 48-character
         * address lines) only give the text its width. The row is unselected and has a background,
         * so it shows the unselected card, and tapping it does nothing.
         */
        fun skeleton(id: String) = SwiftlySelectionViewState(
            id = id,
            style = SelectionStyle.Single,
            selected = false,
            content = SwiftlySelectionContentStyle.Address(
                content = SwiftlyAddressItemViewState(
                    id = id,
                    titleString = "_".repeat(40),
                    itemStatus = null,
                    addressString = "_".repeat(48).plus("\n".plus("_".repeat(48))),
                    style = null,
                )
            ),
            withBackground = true,
            skeleton = true,
            onTapped = {}
        )
    }


    /**
     * The icon shape depends on `style` and the state on `selected`. For example, Single and
     * selected gives RadioChecked, while Multiple and unselected gives CheckBoxOutline. The colour
     * depends only on `selected`.
     */
    val leadingIcon: SwiftlyIconViewState get() {
        val icon = when (style) {
            SelectionStyle.Multiple -> {
                if (selected)
                    SemanticIcon.CheckBoxFilled
                else
                    SemanticIcon.CheckBoxOutline
            }
            SelectionStyle.Single -> {
                if (selected)
                    SemanticIcon.RadioChecked
                else
                    SemanticIcon.RadioUnchecked
            }
        }
        val typography = SemanticTypography.BodyRegular
        val color = if (selected)
            SemanticColor.AccentsPrimary
        else
            SemanticColor.LayoutOnSurfaceSecondary
        return SwiftlyIconViewState(icon = icon, typography = typography, foregroundColor = color)
    }

    /**
     * This is null whenever `withBackground` is false. Otherwise a selected row gets a high
     * surface with a thick accent border, and an unselected row gets a mid surface with a thin
     * stroke border. Both keep the row's `id` and the standard corner radius.
     */
    val background: SwiftlyBackgroundViewState? get() {
        return if (withBackground) {
            if (selected)
                SwiftlyBackgroundViewState(
                    id = id,
                    backgroundColor = SemanticColor.LayoutSurfaceHigh,
                    borderColor = SemanticColor.AccentsPrimary,
                    borderWidth = BorderWidthStyle.ThickBorder,
                    cornerRadius = CornerRadiusStyle.StandardRadius
                )
            else
                SwiftlyBackgroundViewState(
                    id = id,
                    backgroundColor = SemanticColor.LayoutSurfaceMid,
                    borderColor = SemanticColor.LayoutStrokes,
                    borderWidth = BorderWidthStyle.ThinBorder,
                    cornerRadius = CornerRadiusStyle.StandardRadius
                )
        } else
            null
    }
}
