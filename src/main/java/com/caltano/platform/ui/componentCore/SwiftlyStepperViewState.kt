/*
 * Holds a stepper's settings and builds its child view states on demand. The background colour
 * follows the style, the shadow depends on a flag, and both icons and the label share the style's
 * foreground colour. Each getter creates a fresh object on every read and caches nothing. The tap
 * actions wrap the supplied callbacks so that each one receives this stepper's id. The companion
 * exposes serializers for the height and width types.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SwiftlyStepperViewState(
    override val id: String = "",
    val height: SwiftlyStepperHeight,
    private val labelSemanticText: SemanticText,
    private val leadingIcon: SemanticIcon = SemanticIcon.Minus,
    private val trailingIcon: SemanticIcon = SemanticIcon.Plus,
    val style: SwiftlyStepperStyle = SwiftlyStepperStyle.Secondary,
    private val showShadow: Boolean = false,
    val width: SwiftlyButtonWidth = SwiftlyButtonWidth.Fill,
    private val onTrailingClick: (id: String) -> Unit,
    private val onLeadingClick: (id: String) -> Unit,
) : ViewState {

    /**
     * Wraps the plain label in SemanticText.Raw and passes every other argument through unchanged
     * to the primary constructor.
     */
    @Deprecated("Use the constructor with SemanticText instead.")
    constructor(
        id: String = "",
        height: SwiftlyStepperHeight,
        label: String,
        leadingIcon: SemanticIcon = SemanticIcon.Minus,
        trailingIcon: SemanticIcon = SemanticIcon.Plus,
        style: SwiftlyStepperStyle = SwiftlyStepperStyle.Secondary,
        showShadow: Boolean = false,
        width: SwiftlyButtonWidth = SwiftlyButtonWidth.Fill,
        onTrailingClick: (id: String) -> Unit,
        onLeadingClick: (id: String) -> Unit,
    ) : this(
        id = id,
        height = height,
        labelSemanticText = SemanticText.Raw(label),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        style = style,
        showShadow = showShadow,
        width = width,
        onTrailingClick = onTrailingClick,
        onLeadingClick = onLeadingClick
    )

    val backgroundViewState: SwiftlyBackgroundViewState
        get() = SwiftlyBackgroundViewState(
            backgroundColor = when (style) {
                SwiftlyStepperStyle.Primary -> SemanticColor.AccentsPrimary
                SwiftlyStepperStyle.Secondary -> SemanticColor.AccentsPrimarySurface
            },
            cornerRadius = CornerRadiusStyle.StandardRadius
        )

    val shadowViewState: SwiftlyShadowViewState?
        get() {
            // With showShadow false, which is the default, no shadow state exists, so callers must
            // handle null.
            if (!showShadow) return null
            return SwiftlyShadowViewState(
                id = id,
                style = SwiftlyShadowStyle.TopCenterLit,
            )
        }

    /**
     * Both icons use BodyMedium typography, and all three foreground elements take their colour
     * from the style.
     */
    val leadingIconViewState: SwiftlyIconViewState
        get() = SwiftlyIconViewState(
            icon = leadingIcon,
            typography = SemanticTypography.BodyMedium,
            foregroundColor = style.foregroundColor
        )

    val labelViewState: SwiftlyTextViewState
        get() = SwiftlyTextViewState(
            semanticText = labelSemanticText,
            typography = SemanticTypography.SubtitleMedium,
            semanticColor = style.foregroundColor,
        )

    val trailingIconViewState: SwiftlyIconViewState
        get() = SwiftlyIconViewState(
            icon = trailingIcon,
            typography = SemanticTypography.BodyMedium,
            foregroundColor = style.foregroundColor
        )

    /**
     * Each read returns a new lambda that passes this state's id to the callback, so one handler
     * can serve several steppers and tell them apart.
     */
    val leadingTapAction: () -> Unit
        get() = { onLeadingClick(id) }

    val trailingTapAction: () -> Unit
        get() = { onTrailingClick(id) }
    companion object {
        /**
         * Both functions return a star-projected KSerializer, so callers must cast before using it
         * as a typed serializer.
         */
        @JvmStatic fun heightSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyStepperHeight>()
        @JvmStatic fun buttonWidthSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyButtonWidth>()
    }
}
