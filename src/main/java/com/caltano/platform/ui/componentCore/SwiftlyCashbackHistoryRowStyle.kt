/*
 * Gives cashback history rows a serializable negative, neutral or positive style, and maps each
 * style to a semantic color through its color property.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable

@Serializable
public enum class SwiftlyCashbackHistoryRowStyle {
    Negative,
    Neutral,
    Positive;

    /**
     * The when has no else branch, so any new style needs its own color here before this compiles.
     */
    public val color: SemanticColor
        get() = when (this) {
            Negative -> SemanticColor.AdditionalFail
            Neutral -> SemanticColor.AccentsNeutral
            Positive -> SemanticColor.AdditionalSuccess
        }
}
