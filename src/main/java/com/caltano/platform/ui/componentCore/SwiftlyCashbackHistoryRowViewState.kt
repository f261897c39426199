/*
 * Holds the data for one cashback history row and turns each optional text or icon into a styled
 * child view state when read. Callers use the public getters rather than the private constructor
 * fields, and each getter returns null when its field is null. Only the delta text's color depends
 * on the style field; the other children use fixed typography and colors.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * The private fields are constructor properties, so they are still serialized. When no id is
 * passed, a random UUID is used, so two rows built from the same data are not equal.
 */
@Serializable
public data class SwiftlyCashbackHistoryRowViewState(
    override val id: String = UUID.randomUUID().toString(),
    private val icon: SemanticIcon? = null,
    private val titleText: SemanticText? = null,
    private val subtitleText: SemanticText? = null,
    private val dateText: SemanticText? = null,
    private val deltaText: SemanticText? = null,
    private val style: SwiftlyCashbackHistoryRowStyle = SwiftlyCashbackHistoryRowStyle.Neutral,
    private val balanceText: SemanticText? = null,
) : ViewState {

    /**
     * Each read builds a new state with a fresh random id, so two reads are never equal. The
     * trailing false is passed by position as the fifth argument.
     */
    public val titleViewState: SwiftlyTextViewState?
        get() = titleText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = text,
                typography = SemanticTypography.BodyMedium,
                semanticColor = SemanticColor.LayoutOnSurface,
                false,
            )
        }

    /**
     * Subtitle text uses the same surface color as the title but a lighter typography.
     */
    public val subtitleViewState: SwiftlyTextViewState?
        get() = subtitleText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = text,
                typography = SemanticTypography.SubtitleRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
                false,
            )
        }

    /**
     * Date and balance texts both use the secondary surface color.
     */
    public val dateViewState: SwiftlyTextViewState?
        get() = dateText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = text,
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                false,
            )
        }

    /**
     * The color comes from style, so the default Neutral style decides the delta's color unless
     * another style is given.
     */
    public val deltaViewState: SwiftlyTextViewState?
        get() = deltaText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = text,
                typography = SemanticTypography.SubtitleMedium,
                semanticColor = style.color,
                false,
            )
        }

    public val balanceViewState: SwiftlyTextViewState?
        get() = balanceText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = text,
                typography = SemanticTypography.FootnoteRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                false,
            )
        }

    /**
     * Unlike the text getters, this reuses the row's own id, so repeated reads give equal icon
     * states.
     */
    public val iconViewState: SwiftlyIconViewState?
        get() = icon?.let { semanticIcon ->
            SwiftlyIconViewState(
                id = id,
                icon = semanticIcon,
                typography = SemanticTypography.BodyRegular,
                foregroundColor = SemanticColor.LayoutOnSurface,
            )
        }
    /**
     * Each helper resolves the kotlinx serializer for a field's type at call time and returns it
     * untyped.
     */
    companion object {
        @JvmStatic fun iconSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticIcon>()
        @JvmStatic fun titleTextSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticText>()
        @JvmStatic fun dateTextSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticText>()
        @JvmStatic fun deltaTextSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticText>()
    }
}
