/*
 * Models list rows as a sealed family with two variants: a share-sheet row that wraps a nested
 * share sheet state, and a plain labelled row. Each variant implements copyTapAction through its
 * data-class copy, so a caller can swap the tap handler while keeping every other constructor
 * property.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {

    /**
     * The empty companion gives callers a SwiftlyRowViewState.Companion to hang extension
     * functions on.
     */
    companion object;

    abstract val id: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String
    abstract val showDivider: Boolean
    abstract val tapAction: (String) -> Unit

    /**
     * Creates a copy with a new tapAction, preserving all other properties.
     */
    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    @Serializable
    data class ShareSheet(
        override val id: String = "",
        val shareSheet: SwiftlyShareSheetViewState,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {}
    ) : SwiftlyRowViewState() {
        // Not part of the constructor, so equals/hashCode/toString/copy ignore these.
        override var icon: SemanticIcon? = null
        // ShareSheet fixes its tint and empty label, so instances differ only in id, shareSheet,
        // showDivider, tapAction and the mutable icon.
        override val iconTint: SemanticColor = SemanticColor.AccentsOnNeutralSurface
        override val labelText: String = ""

        override fun copyTapAction(tapAction: (String) -> Unit): ShareSheet =
            copy(tapAction = tapAction)
    }

    @Serializable
    data class Simple(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit
    ) : SwiftlyRowViewState() {
        /**
         * Returns Simple rather than the base type, so callers holding a Simple keep that type
         * without a cast.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): Simple =
            copy(tapAction = tapAction)
    }
}
