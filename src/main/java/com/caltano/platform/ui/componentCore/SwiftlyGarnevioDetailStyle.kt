/*
 * Closed set of detail layouts: either a list of info texts, or one detail text paired with raw
 * expiry text.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

sealed class SwiftlyGarnevioDetailStyle {
    data class Info(
        val detailTexts: List<SemanticText>,
    ) : SwiftlyGarnevioDetailStyle()

    data class Expiry(
        val detailText: SemanticText,
        val expiryText: SemanticText.Raw,
    ) : SwiftlyGarnevioDetailStyle()
}
