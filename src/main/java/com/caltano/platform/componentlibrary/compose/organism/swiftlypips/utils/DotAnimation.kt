package com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils

/**
 * How long a dot takes to move, resize and recolour when the current page changes.
 */
data class DotAnimation(val durationMillis: Int) {
    companion object {
        val Default = DotAnimation(durationMillis = 300)
    }
}
