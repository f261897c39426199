/*
 * Provides serializer(), which returns the shared SwiftlyRowViewStateShareSheetSerializer object
 * for SwiftlyRowViewState.ShareSheet values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer

@InternalSerializationApi
object SwiftlyRowViewStateShareSheetCompanion {
    fun serializer(): KSerializer<SwiftlyRowViewState.ShareSheet> = SwiftlyRowViewStateShareSheetSerializer
}
