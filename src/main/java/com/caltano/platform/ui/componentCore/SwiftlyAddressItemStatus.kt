/*
 * Models the opening status shown on an address item as three fixed cases, each pairing
 * caller-supplied text with a set semantic colour; only ClosingSoon gives its text a default.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor

sealed class SwiftlyAddressItemStatus {
    abstract val color: SemanticColor
    abstract val text: String

    data class ClosingSoon(override val text: String = "Closing Soon") : SwiftlyAddressItemStatus() {
        override val color: SemanticColor = SemanticColor.AccentsAccent
    }

    data class Open(override val text: String) : SwiftlyAddressItemStatus() {
        override val color: SemanticColor = SemanticColor.AdditionalSuccess
    }

    data class Closed(override val text: String) : SwiftlyAddressItemStatus() {
        override val color: SemanticColor = SemanticColor.AdditionalFail
    }
}
