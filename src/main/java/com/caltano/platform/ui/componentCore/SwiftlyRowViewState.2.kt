/*
 * Defines a serializable sealed family of row view states. Each state exposes an id, a divider
 * flag, a tap callback, an optional icon with its tint, and a label. Subclasses implement
 * copyTapAction so callers can swap the callback and keep every other field. CashbackHistory wraps
 * a cashback-history row state and fixes its icon, tint and label as body constants.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRowViewState : ViewState {
    public abstract val id: String
    public abstract val showDivider: Boolean
    public abstract val tapAction: (String) -> Unit
    public abstract val icon: SemanticIcon?
    public abstract val iconTint: SemanticColor
    public abstract val labelText: String

    public abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    /**
     * Maps each arrow direction to a semantic icon. The when is used as a value, so adding a
     * direction needs a new branch here.
     */
    public fun SwiftlyRowArrowIcon.toSemanticIcon(): SemanticIcon {
        return when (this) {
            SwiftlyRowArrowIcon.Right -> SemanticIcon.ArrowRight
            SwiftlyRowArrowIcon.Up -> SemanticIcon.ArrowDropUp
            SwiftlyRowArrowIcon.Down -> SemanticIcon.ArrowDropDown
        }
    }

    @Serializable
    public data class CashbackHistory(
        override val id: String = "",
        val cashbackHistory: SwiftlyCashbackHistoryRowViewState,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {}
    ) : SwiftlyRowViewState() {
        // Serialized, but not part of equals/hashCode/copy
        override val icon: SemanticIcon? = null
        override val iconTint: SemanticColor = SemanticColor.Clear
        override val labelText: String = ""

        // The data-class copy only sets constructor parameters, so icon, iconTint and labelText
        // keep their fixed body values.
        public override fun copyTapAction(tapAction: (String) -> Unit): CashbackHistory {
            return this.copy(tapAction = tapAction)
        }
    }

}
