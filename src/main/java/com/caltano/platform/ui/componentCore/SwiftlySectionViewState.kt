/*
 * Holds the serializable state of one list section: its rows, an optional header and footer as
 * semantic text, and a footer alignment. When an instance is built, each header or footer text
 * present is wrapped in a text view state with caption typography and the surface color.
 * Deprecated string-based members convert to and from semantic text through SemanticText.Raw and
 * rawValue.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.rawValue
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlySectionViewState(
    override val id: String = "",
    private val headerSemanticText: SemanticText? = null,
    private val footerSemanticText: SemanticText? = null,
    val rows: List<SwiftlyRowViewState>,
    val footerAlignment: FooterAlignment = FooterAlignment.Start,
) : ViewState {
    public companion object {
        /**
         * The first and second child serializers both return the SemanticText serializer, the
         * third a list serializer of rows, and this one FooterAlignment's.
         */
        @JvmStatic public fun fourthChildSerializer(): KSerializer<*> = FooterAlignment.serializer()
        @JvmStatic public fun thirdChildSerializer(): KSerializer<*> = ListSerializer(SwiftlyRowViewState.serializer())
        @JvmStatic public fun secondChildSerializer(): KSerializer<*> = SemanticText.serializer()
        @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SemanticText.serializer()
    }

    @Deprecated("")
    public val headerText: String? = headerSemanticText?.rawValue()

    @Deprecated("")
    public val footText: String? = footerSemanticText?.rawValue()

    @Deprecated("")
    public val sections: List<SwiftlyRowViewState> = rows

    /**
     * The id is a fresh random UUID each time an instance is made, including through copy().
     * Data-class equality uses only constructor properties, so two equal states can hold header
     * view states with different ids.
     */
    public val headerTextViewState: SwiftlyTextViewState? = headerSemanticText?.let { headerText ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = headerText,
            typography = SemanticTypography.CaptionRegularCapitalized,
            semanticColor = SemanticColor.LayoutOnSurface,
        )
    }

    /**
     * Same as the header, but with CaptionRegular rather than the capitalized style.
     */
    public val footerTextViewState: SwiftlyTextViewState? = footerSemanticText?.let { footText ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = footText,
            typography = SemanticTypography.CaptionRegular,
            semanticColor = SemanticColor.LayoutOnSurface,
        )
    }

    /**
     * Non-null strings are wrapped in SemanticText.Raw. A null string stays null, so no matching
     * text view state is built.
     */
    @Deprecated("")
    public constructor(
        id: String = "",
        headerText: String? = null,
        footerText: String? = null,
        sections: List<SwiftlyRowViewState>,
        footerAlignment: FooterAlignment = FooterAlignment.Start,
    ) : this(
        id,
        headerText?.let { text -> SemanticText.Raw(text) },
        footerText?.let { text -> SemanticText.Raw(text) },
        sections,
        footerAlignment,
    )

    @Serializable
    public sealed class FooterAlignment {
        @Serializable
        public data object Start : FooterAlignment()

        @Serializable
        public data object Center : FooterAlignment()

        @Serializable
        public data object End : FooterAlignment()
    }
}
