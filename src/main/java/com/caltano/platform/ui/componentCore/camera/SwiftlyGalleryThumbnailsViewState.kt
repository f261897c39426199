/*
 * Models a gallery thumbnail strip as a closed set of variants holding one, two or three image
 * paths, each also carrying an id, a press callback and an enabled flag.
 */
package com.caltano.platform.ui.componentCore.camera

import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyGalleryThumbnailsViewState : ViewState {
    /**
     * Every variant defaults this to an empty string, so states built without an id share the same
     * value.
     */
    abstract override val id: String
    abstract val onPress: () -> Unit
    abstract val isEnabled: Boolean

    /**
     * Single-thumbnail case keeps only the lower path.
     */
    @Serializable
    data class One(
        override val id: String = "",
        val lowerImagePath: String,
        @Polymorphic
        override val onPress: () -> Unit,
        override val isEnabled: Boolean
    ) : SwiftlyGalleryThumbnailsViewState()

    /**
     * Two-thumbnail case, ordered lower then higher.
     */
    @Serializable
    data class Two(
        override val id: String = "",
        val lowerImagePath: String,
        val higherImagePath: String,
        @Polymorphic
        override val onPress: () -> Unit,
        override val isEnabled: Boolean
    ) : SwiftlyGalleryThumbnailsViewState()

    /**
     * Three-thumbnail case adds a middle path between lower and higher.
     */
    @Serializable
    data class Three(
        override val id: String = "",
        val lowerImagePath: String,
        val middleImagePath: String,
        val higherImagePath: String,
        @Polymorphic
        override val onPress: () -> Unit,
        override val isEnabled: Boolean
    ) : SwiftlyGalleryThumbnailsViewState()
}
