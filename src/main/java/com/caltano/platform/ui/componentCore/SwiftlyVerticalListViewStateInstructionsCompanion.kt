/*
 * Exposes serializer(), which returns the shared Instructions serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyVerticalListViewStateInstructionsCompanion {
    fun serializer(): KSerializer<SwiftlyVerticalListViewState.Instructions> = SwiftlyVerticalListViewStateInstructionsSerializer
}
