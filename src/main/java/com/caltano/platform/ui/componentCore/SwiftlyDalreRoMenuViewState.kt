/*
 * Holds the nav tile states for a menu and decides from their count whether the menu should
 * scroll. Equality, hash and string form are written by hand over id, the tile list and the scroll
 * flag.
 */
package com.caltano.platform.ui.componentCore

public class SwiftlyDalreRoMenuViewState(
    public val dalreRo: List<SwiftlyNavTileViewState>,
) : ViewState {
    /**
     * Always empty, so equality and hash depend on dalreRo alone.
     */
    public override val id: String = ""
    /**
     * True only when there are more than three tiles: four tiles give true, three give false.
     */
    public val shouldScroll: Boolean = dalreRo.size > 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyDalreRoMenuViewState) return false

        if (id != other.id) return false
        if (dalreRo != other.dalreRo) return false
        // Always matches once dalreRo matches, because it is derived from the list's size.
        if (shouldScroll != other.shouldScroll) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dalreRo.hashCode()
        result = 31 * result + shouldScroll.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwiftlyDalreRoMenuViewState(id=$id, dalreRo=$dalreRo, shouldScroll=$shouldScroll)"
    }
}
