/*
 * Provides serializer(), which returns the single SwiftlyRowViewStateMultiLineSmallLabelSerializer
 * object used for every SwiftlyRowViewState.MultiLineSmallLabel value.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer

@InternalSerializationApi
@OptIn(InternalSerializationApi::class)
object SwiftlyRowViewStateMultiLineSmallLabelCompanion {
    fun serializer(): KSerializer<SwiftlyRowViewState.MultiLineSmallLabel> = SwiftlyRowViewStateMultiLineSmallLabelSerializer
}
