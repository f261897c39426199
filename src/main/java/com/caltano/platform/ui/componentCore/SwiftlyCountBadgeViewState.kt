/*
 * Models a count badge as a sealed ViewState with a counted and an uncounted variant, each giving
 * its display string through text.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyCountBadgeViewState : ViewState {
    abstract override val id: String
    abstract val text: String

    data class Count(
        override val id: String = "",
        val count: Int,
        val maxCount: Int?,
    ) : SwiftlyCountBadgeViewState() {
        /**
         * Caps the number at maxCount when one is set: count 120 with max 99 gives "99+", and
         * count 99 gives "99". A null max shows the raw count.
         */
        override val text: String
            get() = maxCount?.let { max ->
                if (count > max) {
                    "$max+"
                } else {
                    count.toString()
                }
            } ?: count.toString()
    }

    data class NoCount(
        override val id: String = "",
    ) : SwiftlyCountBadgeViewState() {
        override val text: String = ""
    }
}
