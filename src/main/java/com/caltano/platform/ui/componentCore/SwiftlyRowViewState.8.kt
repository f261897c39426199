/*
 * Describes a serializable row that shows a leading text and an optional trailing text, each with
 * its own color, and has no icon and an empty label; the text view states are built anew each time
 * they are read.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRowViewState : ViewState {


    @Serializable
    public data class TintedTexts(
        override val id: String = "",
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {},
        private val leadingText: SemanticText,
        private val leadingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
        private val trailingText: SemanticText? = null,
        private val trailingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
    ) : SwiftlyRowViewState() {
        // Always null for this row, since the setter is private and nothing in the class assigns
        // it.
        override var icon: SemanticIcon? = null
            private set
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurface
        override val labelText: String = ""

        // Returns a copy in which only the tap action is replaced; every other constructor value
        // is kept.
        override fun copyTapAction(tapAction: (String) -> Unit): TintedTexts {
            return copy(tapAction = tapAction)
        }

        // Each read builds a new state with a fresh random UUID as its id, so two reads never
        // compare equal.
        public val leadingTextViewState: SwiftlyTextViewState
            get() = SwiftlyTextViewState(
                UUID.randomUUID().toString(),
                leadingText,
                SemanticTypography.BodyRegular,
                leadingTextColor,
                false
            )

        public val trailingTextViewState: SwiftlyTextViewState?
            get() {
                // With no trailing text this returns null rather than an empty text state.
                return trailingText?.let {
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        it,
                        SemanticTypography.BodyRegular,
                        trailingTextColor,
                        false
                    )
                }
            }

    }

}
