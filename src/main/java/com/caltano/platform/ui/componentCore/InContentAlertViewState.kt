/*
 * Models the in-content alert variants as a sealed hierarchy under SwiftlyAlertViewState, and each
 * variant fixes the colour used for its title and subtitle. Every variant takes an id, a title
 * text, an optional subtitle text and an icon. From these it derives plain-string title and
 * subtitle values plus ready-to-render text view states. The view states are built once at
 * construction with TitleMedium and SubtitleRegular typography, and a missing subtitle yields no
 * subtitle view state. Deprecated constructors accept plain strings and wrap them in
 * SemanticText.Raw before delegating to the primary constructor.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.rawValue
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
public sealed class InContentAlertViewState : SwiftlyAlertViewState() {
    public companion object {
        @JvmStatic public fun functionSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }


    /**
     * Source text for the title; each variant derives its string title from it, so the two stay
     * consistent.
     */
    public abstract val titleSemanticText: SemanticText

    @Deprecated("")
    public abstract val title: String

    /**
     * Null means no subtitle, which also leaves the derived subtitle string and its view state
     * null in every variant.
     */
    public abstract val subtitleSemanticText: SemanticText?

    @Deprecated("")
    public abstract val subtitle: String?

    public abstract val icon: SemanticIcon

    /**
     * Alert coloured for a fail surface; its title and subtitle must be Raw texts.
     */
    public data class Error(
        override val id: String,
        override val titleSemanticText: SemanticText.Raw,
        override val subtitleSemanticText: SemanticText.Raw?,
        override val icon: SemanticIcon,
    ) : InContentAlertViewState() {

        /**
         * Wraps the title, and the subtitle when it is non-null, in SemanticText.Raw, with the
         * icon defaulting to SemanticIcon.Error, so Error(title = "X") gives a Raw("X") title with
         * no subtitle.
         */
        @Deprecated("")
        constructor(
            id: String = "",
            title: String,
            subtitle: String? = null,
            icon: SemanticIcon = SemanticIcon.Error
        ) : this(id, SemanticText.Raw(title), subtitle?.let { SemanticText.Raw(it) }, icon)

        /**
         * orEmpty turns a null raw value into an empty string, so title is never null.
         */
        override val title: String = titleSemanticText.rawValue().orEmpty()
        override val subtitle: String? = subtitleSemanticText?.rawValue()

        /**
         * Declared in the body rather than the constructor, so data-class equals, hashCode and
         * copy ignore it, and every construction, copy included, draws a new random UUID for its
         * id.
         */
        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.AdditionalOnFailSurface,
        )
        /**
         * Built only when a subtitle text is present.
         */
        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = it,
                typography = SemanticTypography.SubtitleRegular,
                semanticColor = SemanticColor.AdditionalOnFailSurface,
            )
        }
    }

    /**
     * Same shape as Error, but both texts use the success-surface colour.
     */
    public data class Success(
        override val id: String,
        override val titleSemanticText: SemanticText.Raw,
        override val subtitleSemanticText: SemanticText.Raw?,
        override val icon: SemanticIcon
    ) : InContentAlertViewState() {

        /**
         * Has no title parameter: the title is always set to SemanticText.Raw("Title"), and only
         * the id, subtitle and icon come from the caller.
         */
        @Deprecated("")
        constructor(
            id: String,
            subtitle: String?,
            icon: SemanticIcon
        ) : this(id, SemanticText.Raw("Title"), subtitle?.let { SemanticText.Raw(it) }, icon)

        override val title: String = titleSemanticText.rawValue().orEmpty()
        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.AdditionalOnSuccessSurface,
        )
        override val subtitle: String? = subtitleSemanticText?.rawValue()
        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = it,
                typography = SemanticTypography.SubtitleRegular,
                semanticColor = SemanticColor.AdditionalOnSuccessSurface,
            )
        }
    }

    /**
     * The only variant that accepts any SemanticText rather than just Raw, with defaults for id
     * and subtitle; both texts use the neutral-surface colour.
     */
    public data class Neutral(
        override val id: String = "",
        override val titleSemanticText: SemanticText,
        override val subtitleSemanticText: SemanticText? = null,
        override val icon: SemanticIcon,
    ) : InContentAlertViewState() {

        @Deprecated("")
        constructor(
            id: String = "",
            title: String,
            subtitle: String? = null,
            icon: SemanticIcon
        ) : this(id, SemanticText.Raw(title), subtitle?.let { SemanticText.Raw(it) }, icon)

        /**
         * For non-Raw texts the string title depends on what rawValue yields, and orEmpty still
         * keeps it non-null.
         */
        override val title: String = titleSemanticText.rawValue().orEmpty()
        override val subtitle: String? = subtitleSemanticText?.rawValue()

        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.AccentsOnNeutralSurface,
        )
        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = it,
                typography = SemanticTypography.SubtitleRegular,
                semanticColor = SemanticColor.AccentsOnNeutralSurface,
            )
        }
    }

    /**
     * Both texts use the accent colour.
     */
    public data class NotInteractive(
        override val id: String,
        override val titleSemanticText: SemanticText.Raw,
        override val subtitleSemanticText: SemanticText.Raw?,
        override val icon: SemanticIcon,
    ) : InContentAlertViewState() {
        /**
         * Body properties initialise in declaration order after the primary constructor, but each
         * reads only constructor parameters, so placing them before the secondary constructor
         * changes nothing.
         */
        override val title: String = titleSemanticText.rawValue().orEmpty()
        override val subtitle: String? = subtitleSemanticText?.rawValue()

        /**
         * As in Success, this constructor fixes the title to Raw("Title").
         */
        @Deprecated("")
        constructor(
            id: String,
            subtitle: String?,
            icon: SemanticIcon
        ) : this(id, SemanticText.Raw("Title"), subtitle?.let { SemanticText.Raw(it) }, icon)

        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.AccentsAccent,
        )
        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = it,
                typography = SemanticTypography.SubtitleRegular,
                semanticColor = SemanticColor.AccentsAccent,
            )
        }
    }
}
