/*
 * Hands out the serializer object for SwiftlyHProductCardViewState.Loaded.Simple; only this module
 * can create the holder.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyHProductCardViewStateLoadedSimpleCompanion internal constructor() {
    fun serializer(): KSerializer<SwiftlyHProductCardViewState.Loaded.Simple> = SwiftlyHProductCardViewStateLoadedSimpleSerializer
}
