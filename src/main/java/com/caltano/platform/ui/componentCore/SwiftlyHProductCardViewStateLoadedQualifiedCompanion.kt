/*
 * Hands out the serializer object for SwiftlyHProductCardViewState.Loaded.Qualified; only this
 * module can create the holder.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyHProductCardViewStateLoadedQualifiedCompanion internal constructor() {
    fun serializer(): KSerializer<SwiftlyHProductCardViewState.Loaded.Qualified> = SwiftlyHProductCardViewStateLoadedQualifiedSerializer
}
