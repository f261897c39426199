/*
 * Pairs the clear-all label with its click callback and, at construction, builds a secondary,
 * active, tall button view state from that label.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyRefineClearAllViewState(
    val buttonText: String,
    @Polymorphic
    val onClick: () -> Unit
) {
    // Serialized but left out of equals, hashCode, toString and copy
    val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(text = buttonText),
        style = SwiftlyButtonStyle.Secondary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
    )
}
