package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

/**
 * Shares the serializer cached on SwiftlyHeadlineViewState; the cast only narrows its type.
 */
object SwiftlyHeadlineViewStateCompanion {
    fun serializer(): KSerializer<SwiftlyHeadlineViewState> {
        return SwiftlyHeadlineViewState.serializer() as KSerializer<SwiftlyHeadlineViewState>
    }

}
