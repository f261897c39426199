/*
 * Returns the shared serializer for SwiftlyVerticalListViewState.Selection held by
 * SwiftlyVerticalListViewStateSelectionSerializer.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyVerticalListViewStateSelectionCompanion {
    fun serializer(): KSerializer<SwiftlyVerticalListViewState.Selection> =
        SwiftlyVerticalListViewStateSelectionSerializer.serializerInstance
}
