/*
 * Yields a null key for every index after reading states[index], which throws when out of range.
 */
package com.caltano.platform.compose.lanrarel.ui

import com.caltano.platform.ui.componentCore.SwiftlyButtonState

class SwiftlyButtonPrimaryKey(private val states: List<SwiftlyButtonState>) {
    operator fun invoke(index: Int): Any? {
        states[index]
        return null
    }
}
