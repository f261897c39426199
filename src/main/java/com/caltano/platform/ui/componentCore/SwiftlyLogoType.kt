/*
 * A closed set of two serializable logo sizes.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyLogoType {
    data object Standard : SwiftlyLogoType()

    data object Large : SwiftlyLogoType()
}
