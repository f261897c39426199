/*
 * Holds a serializable description of an image view: its source, size, padding, background and a
 * skeleton flag. The companion exposes serializers for the background and source types and builds
 * sourceless skeleton states.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyImageViewState(
    override val id: String = "",
    val source: SwiftlyImageSource?,
    val size: SwiftlyImageSize,
    val padding: SwiftlyImagePadding = SwiftlyImagePadding.Small,
    val background: SwiftlyImageBackground = SwiftlyImageBackground.Lightbox,
    val skeleton: Boolean = false
) : ViewState {
    companion object {
        @JvmStatic public fun backgroundSerializer(): KSerializer<*> = SwiftlyImageBackground.serializer()
        @JvmStatic public fun childSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
        /**
         * Produces a placeholder with a null source, no padding and skeleton set to true, while
         * the background stays at its Lightbox default.
         */
        fun skeleton(id: String = "", size: SwiftlyImageSize): SwiftlyImageViewState {
            return SwiftlyImageViewState(
                id = id,
                source = null,
                size = size,
                padding = SwiftlyImagePadding.None,
                skeleton = true
            )
        }
    }
}
