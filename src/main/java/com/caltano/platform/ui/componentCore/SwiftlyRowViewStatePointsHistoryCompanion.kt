/*
 * Provides serializer(), which returns the single SwiftlyRowViewStatePointsHistorySerializer
 * object used for every SwiftlyRowViewState.PointsHistory value.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer

@InternalSerializationApi
@OptIn(InternalSerializationApi::class)
object SwiftlyRowViewStatePointsHistoryCompanion {
    fun serializer(): KSerializer<SwiftlyRowViewState.PointsHistory> = SwiftlyRowViewStatePointsHistorySerializer
}
