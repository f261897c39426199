/*
 * A sealed set of selection content kinds: a row state or an address item state, each wrapping one
 * content value.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlySelectionContentStyle {
    data class Row(
        val content: SwiftlyRowViewState,
    ) : SwiftlySelectionContentStyle()

    data class Address(
        val content: SwiftlyAddressItemViewState,
    ) : SwiftlySelectionContentStyle()
}
