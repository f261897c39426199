/*
 * Exposes a serializer() accessor for SwiftlyVProductCardViewState that forwards to the sealed
 * type's own serializer(), and only this module can construct it.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyVProductCardViewStateCompanion internal constructor() {
    /**
     * Returns the sealed type's generated serializer.
     */
    public fun serializer(): KSerializer<SwiftlyVProductCardViewState> = SwiftlyVProductCardViewState.serializer()
}
