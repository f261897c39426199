package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyVProductCardViewStateCompanion internal constructor() {
    /**
     * Returns the lazily built serializer shared by every call.
     */
    public fun serializer(): KSerializer<SwiftlyVProductCardViewState> = SwiftlyVProductCardViewState.cachedSerializerDelegate.value
}
