package com.caltano.platform.ui.componentCore

/**
 * A ViewState class for the [SwiftlyPips] component.
 *
 * @property pageCount The total number of pages to create pips for.
 * @property currentPageIndex The index of the page whose pip should be shown as active.
 * @property id The identifier of this set of pips; always empty.
 */
class SwiftlyPipsViewState(
    val pageCount: Int,
    val currentPageIndex: Int,
) : ViewState {

    override val id: String
        get() = ""

    /** One pip a page. */
    val pipCount: Int
        get() = pageCount

    /**
     * Only the two counts are compared; id is always empty, so leaving it out changes nothing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyPipsViewState) return false
        return pageCount == other.pageCount &&
               currentPageIndex == other.currentPageIndex
    }

    /**
     * Hashes the same fields as equals, e.g. pageCount 3, currentPageIndex 1 gives 31*3+1 = 94.
     */
    override fun hashCode(): Int {
        var result = pageCount.hashCode()
        result = 31 * result + currentPageIndex.hashCode()
        return result
    }

    /**
     * The empty id leaves "id=" with nothing after it.
     */
    override fun toString(): String {
        return "SwiftlyPipsViewState(id=" +
               ", pageCount=$pageCount" +
               ", currentPageIndex=$currentPageIndex" +
               ")"
    }
}
