/*
 * Serializable choice of where progress text sits, top or bottom trailing.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
public enum class SwiftlyProgressBarTextPosition {
    TopTrailing, BottomTrailing
}
