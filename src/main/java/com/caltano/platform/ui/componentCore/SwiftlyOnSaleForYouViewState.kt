/*
 * Wraps a horizontal product list for an on-sale section. Equality, hash and string form depend
 * only on that list.
 */
package com.caltano.platform.ui.componentCore

public class SwiftlyOnSaleForYouViewState(
    public val items: SwiftlyHorizontalListViewState.Products,
) : ViewState {
    // Always empty: equality and hash rest on items alone.
    override val id: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyOnSaleForYouViewState) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only items' hash, which keeps it in line with equals.
        return items.hashCode()
    }

    override fun toString(): String {
        return "SwiftlyOnSaleForYouViewState(id=, items=$items)"
    }

}
