/*
 * Two serializable variants, OnDark and OnLight, select a close button style.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyCloseButtonType {
    data object OnDark : SwiftlyCloseButtonType()
    data object OnLight : SwiftlyCloseButtonType()
}
