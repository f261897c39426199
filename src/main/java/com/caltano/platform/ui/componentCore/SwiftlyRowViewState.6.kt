/*
 * Defines a sealed, serializable family of row view states in which each variant supplies an id,
 * an optional tinted icon, a label, a divider flag and a tap callback that takes a string.
 * copyTapAction lets callers swap only the callback. PointsHistory adds subtitle, amount-change
 * and remaining-total texts, and maps its change type to a color.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {
    abstract val id: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String
    abstract override val showDivider: Boolean

    /**
     * Returns a copy with only the callback replaced. PointsHistory narrows the return type to
     * itself through its data-class copy.
     */
    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState
    abstract override val tapAction: (String) -> Unit

    enum class AmountChangeType {
        Positive,
        Negative,
        Zero
    }

    @Serializable
    data class PointsHistory(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.AccentsOnNeutralSurface,
        override val labelText: String,
        val subtitleText: String,
        val amountChangeText: String,
        val amountChangeType: AmountChangeType,
        val totalRemainingText: String,
        override val showDivider: Boolean,
        // Serialized through a polymorphic serializer for the function type
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {

        override fun copyTapAction(tapAction: (String) -> Unit): PointsHistory = copy(tapAction = tapAction)

        /**
         * Computed on each read from amountChangeType, so Negative gives AdditionalFail. It has no
         * backing field, so copy, equality and serialization ignore it.
         */
        val amountChangeColor: SemanticColor
            get() = when (amountChangeType) {
                AmountChangeType.Positive -> SemanticColor.AdditionalSuccess
                AmountChangeType.Negative -> SemanticColor.AdditionalFail
                AmountChangeType.Zero -> SemanticColor.LayoutOnSurface
            }
    }
}
