/*
 * Models a status tag as one of three serializable variants, each holding display text plus a text
 * and background colour drawn from SemanticColor. Each variant supplies its own default colour
 * pair, so callers usually pass only the text. Each variant's companion exposes a static
 * SemanticColor serializer for Java callers.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class SwiftlyStatusTagViewState : ViewState {
    abstract override val id: String
    abstract val text: String
    /**
     * Every variant defaults this to the "on" colour that matches its background, so a caller who
     * overrides only one colour may lose that pairing.
     */
    abstract val textColor: SemanticColor
    abstract val backgroundColor: SemanticColor

    @Serializable
    data class Active(
        override val id: String = "",
        override val text: String,
        override val textColor: SemanticColor = SemanticColor.AccentsOnAccent,
        override val backgroundColor: SemanticColor = SemanticColor.AccentsAccent,
    ) : SwiftlyStatusTagViewState()
    {
        companion object {
            /**
             * Looks up the serializer by the reified SemanticColor type; the star-projected return
             * type hides the element type from callers.
             */
            @JvmStatic fun backgroundColorSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticColor>()
        }
    }

    /**
     * Defaults to the success colour pair instead of the accent pair used by Active.
     */
    @Serializable
    data class Complete(
        override val id: String = "",
        override val text: String,
        override val textColor: SemanticColor = SemanticColor.AdditionalOnSuccess,
        override val backgroundColor: SemanticColor = SemanticColor.AdditionalSuccess,
    ) : SwiftlyStatusTagViewState()
    {
        companion object {
            @JvmStatic fun textColorSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticColor>()
        }
    }

    /**
     * Defaults to the neutral-surface colour pair.
     */
    @Serializable
    data class Default(
        override val id: String = "",
        override val text: String,
        override val textColor: SemanticColor = SemanticColor.AccentsOnNeutralSurface,
        override val backgroundColor: SemanticColor = SemanticColor.AccentsNeutralSurface,
    ) : SwiftlyStatusTagViewState()
    {
        companion object {
            @JvmStatic fun backgroundColorSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticColor>()
        }
    }
}
