package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

/**
 * Shares the serializer generated for SwiftlyHeadlineViewState.
 */
object SwiftlyHeadlineViewStateCompanion {
    fun serializer(): KSerializer<SwiftlyHeadlineViewState> {
        return SwiftlyHeadlineViewState.serializer()
    }

}
