/*
 * For every valid index this yields null after the states lookup, and an out-of-range index throws
 * instead.
 */
package com.caltano.platform.compose.lanrarel.ui

import com.caltano.platform.ui.componentCore.SwiftlyButtonState

internal class AnimatedIconButtonType(
    private val states: List<SwiftlyButtonState>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val state = states[index]
        return null
    }
}
