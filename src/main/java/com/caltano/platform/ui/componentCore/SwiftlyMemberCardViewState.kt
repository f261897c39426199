/*
 * Holds the member card inputs and derives display states from them once, at construction: styled
 * text for the member id label and the member number, and a fixed background. The other body vals
 * expose constructor values under different names. Because they live in the class body, equals and
 * copy ignore them, but copy recomputes them from the new constructor values.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor

/**
 * The member card: an optional title, barcode, member id row (label and number), button and
 * instructions. A null text leaves its part out; isSkeleton shows the placeholder instead.
 */
data class SwiftlyMemberCardViewState(
    override val id: String,
    val memberIdLabel: SemanticText?,
    val memberNumber: SemanticText?,
    val memberInstruction: SemanticText?,
    val barcodeState: SwiftlyBarcodeViewState?,
    val title: SemanticText?,
    val button: SwiftlyButtonContent?,
    val onSwiftlyLogoTapped: () -> Unit,
    val isSkeleton: Boolean,
) : ViewState {
    val titleText: SemanticText? = title
    val barcodeViewState: SwiftlyBarcodeViewState? = barcodeState
    val buttonContent: SwiftlyButtonContent? = button
    /**
     * This is typed as nullable, yet it is never null, because onSwiftlyLogoTapped is a required
     * non-null parameter.
     */
    val buttonAction: (() -> Unit)? = onSwiftlyLogoTapped
    val instructionsText: SemanticText? = memberInstruction

    /**
     * This is null when memberIdLabel is null, which leaves the label out. Its typography and
     * colour are fixed here rather than passed in.
     */
    val memberLabelViewState: SwiftlyTextViewState? = memberIdLabel?.let {
        SwiftlyTextViewState(
            semanticText = it,
            typography = SemanticTypography.CaptionRegular,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        )
    }

    /**
     * The same null rule applies to memberNumber, which is styled in bold body text.
     */
    val memberIdViewState: SwiftlyTextViewState? = memberNumber?.let {
        SwiftlyTextViewState(
            semanticText = it,
            typography = SemanticTypography.BodyBold,
            semanticColor = SemanticColor.LayoutOnSurface,
        )
    }

    /**
     * The background reuses the card's id. Its colours, border width and corner radius are fixed
     * for every card.
     */
    val backgroundViewState = SwiftlyBackgroundViewState(
        id = id,
        backgroundColor = SemanticColor.LayoutSurfaceHigh,
        borderColor = SemanticColor.LayoutStrokes,
        borderWidth = BorderWidthStyle.ThinBorder,
        cornerRadius = CornerRadiusStyle.EditorialRadius,
    )
}
