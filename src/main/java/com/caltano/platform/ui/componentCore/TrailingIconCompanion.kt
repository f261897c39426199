/*
 * Returns the one shared TrailingIconSerializer object as the serializer for
 * SwiftlyHeadlineViewState.TrailingIcon.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object TrailingIconCompanion {
    fun serializer(): KSerializer<SwiftlyHeadlineViewState.TrailingIcon> {
        return TrailingIconSerializer
    }

}
