/*
 * Models what a share action hands to the system share sheet as one of three serializable view
 * states. Each state carries an id, a chooser title, a label style and a tap callback. SharedText
 * and SharedImage require a title, while SharedLink lets it be left out and pairs its url with a
 * semantic image. Every case defaults its id to an empty string, its label style to a plain Text
 * label and its callback to a no-op, so a caller need only supply the content.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * What the system share sheet sends: a text, an image or a link. previewTitle is the chooser's
 * title, and labelStyle is how a row that opens the sheet labels it.
 */
@Serializable
sealed class SwiftlyShareSheetViewState : ViewState {
    /**
     * Nullable here only so SharedLink can omit it; SharedText and SharedImage narrow it to a
     * non-null String.
     */
    abstract val previewTitle: String?
    abstract val labelStyle: SwiftlyShareSheetLabelStyle
    /** Runs when the sheet is opened, just before it shows. */
    abstract val onShareTap: () -> Unit

    /**
     * Shares plain text; previewTitle has no default and must always be passed.
     */
    @Serializable
    data class SharedText(
        override val id: String = "",
        override val previewTitle: String,
        val text: String,
        override val labelStyle: SwiftlyShareSheetLabelStyle = SwiftlyShareSheetLabelStyle.Text(),
        @Polymorphic
        override val onShareTap: () -> Unit = {},
    ) : SwiftlyShareSheetViewState()
    {
        // Static getters for Java callers; both return the standard String serializer.
        companion object {
            @JvmStatic fun textSerializer(): KSerializer<*> = kotlinx.serialization.serializer<String>()
            @JvmStatic fun titleSerializer(): KSerializer<*> = kotlinx.serialization.serializer<String>()
        }
    }

    /**
     * Accepts any SwiftlyImageSource, unlike SharedLink, which takes only the Semantic kind.
     */
    @Serializable
    data class SharedImage(
        override val id: String = "",
        override val previewTitle: String,
        val image: SwiftlyImageSource,
        override val labelStyle: SwiftlyShareSheetLabelStyle = SwiftlyShareSheetLabelStyle.Text(),
        @Polymorphic
        override val onShareTap: () -> Unit = {},
    ) : SwiftlyShareSheetViewState()
    {
        // Static getters for Java callers: serializers for the image source, the label style, a
        // String, and a polymorphic serializer for the Function0 type of onShareTap.
        companion object {
            @JvmStatic fun imageSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyImageSource>()
            @JvmStatic fun subjectSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyShareSheetLabelStyle>()
            @JvmStatic fun titleSerializer(): KSerializer<*> = kotlinx.serialization.serializer<String>()
            @JvmStatic fun messageSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        }
    }

    /**
     * The only case whose title may be left out, in which case it is null; its image must be a
     * SwiftlyImageSource.Semantic.
     */
    @Serializable
    data class SharedLink(
        override val id: String = "",
        override val previewTitle: String? = null,
        val url: String,
        val image: SwiftlyImageSource.Semantic,
        override val labelStyle: SwiftlyShareSheetLabelStyle = SwiftlyShareSheetLabelStyle.Text(),
        @Polymorphic
        override val onShareTap: () -> Unit = {},
    ) : SwiftlyShareSheetViewState()
}
