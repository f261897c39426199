/*
 * Models the trailing part of an address item: a directions button, or an icon with an optional
 * status tag and an optional click callback.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon

sealed class SwiftlyAddressItemStyle {
    data class Directions(val button: SwiftlyDirectionsButtonViewState) : SwiftlyAddressItemStyle()
    data class IconTag(
        val icon: SemanticIcon,
        val tagText: String?,
        val onIconClicked: ((String) -> Unit)?
    ) : SwiftlyAddressItemStyle() {
        val color = SemanticColor.AccentsPrimary
        /**
         * A null tagText gives no tag view state.
         */
        val tagViewState = tagText?.let { SwiftlyStatusTagViewState.Default(text = it) }
    }
}
