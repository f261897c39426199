/*
 * Returns the one shared SimpleSerializer object whenever a SwiftlyHeadlineViewState.Simple
 * serializer is requested.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SimpleCompanion {
    fun serializer(): KSerializer<SwiftlyHeadlineViewState.Simple> {
        return SimpleSerializer
    }

}
