/*
 * Models segment content as a serializable sealed hierarchy with two variants: an icon with text,
 * or a single image. Each variant fixes its own horizontal and vertical padding, so callers can
 * read spacing through the base type without checking which variant they hold. Most constructor
 * fields are private, and callers read view states that are rebuilt from those fields on every
 * property access.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlySegmentStyle {
    public companion object {
        /**
         * Returns the generated serializer for the sealed hierarchy, which covers both subclasses;
         * JvmStatic lets Java call it as a static method.
         */
        @JvmStatic public fun sealedSerializer(): KSerializer<*> = serializer()
    }
    abstract val horizontalPadding: SpacingStyle
    abstract val verticalPadding: SpacingStyle

    @Serializable
    data class IconText(
        val icon: SemanticIcon,
        val iconTypography: SemanticTypography,
        private val textString: String,
        private val textTypography: SemanticTypography,
        private val selectedColor: SemanticColor,
        private val restColor: SemanticColor,
        private val selected: Boolean,
    ) : SwiftlySegmentStyle() {
        public companion object {
            @JvmStatic public fun iconSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun iconTypographySerializer(): KSerializer<*> = SemanticTypography.serializer()
        }
        // Serialized but kept out of copy, equals, hashCode and toString
        override val horizontalPadding: SpacingStyle = SpacingStyle.LargeSpacing
        override val verticalPadding: SpacingStyle = SpacingStyle.MiddleSpacing

        /**
         * Re-evaluated on each read, so it follows the selected flag: true gives selectedColor,
         * false gives restColor.
         */
        val color: SemanticColor
            get() = if (selected) {
                selectedColor
            } else {
                restColor
            }

        /**
         * Built fresh on each access, so its color always matches the current selected state of
         * this instance.
         */
        val text: SwiftlyTextViewState
            get() = SwiftlyTextViewState(
                text = textString,
                typography = textTypography,
                color = color,
            )
    }

    @Serializable
    data class Image(
        private val source: SwiftlyImageSource,
    ) : SwiftlySegmentStyle() {
        public companion object {
            @JvmStatic public fun verticalPaddingSerializer(): KSerializer<*> = SpacingStyle.serializer()
        }
        // Serialized but kept out of copy, equals, hashCode and toString
        override val horizontalPadding: SpacingStyle = SpacingStyle.LargeSpacing
        override val verticalPadding: SpacingStyle = SpacingStyle.MediumSpacing

        /**
         * Only the source varies between instances; size, padding and background are fixed for
         * every image segment.
         */
        val image: SwiftlyImageViewState
            get() = SwiftlyImageViewState(
                source = source,
                size = SwiftlyImageSize.ThreeXSmall,
                padding = SwiftlyImagePadding.None,
                background = SwiftlyImageBackground.Clear,
            )
    }
}
