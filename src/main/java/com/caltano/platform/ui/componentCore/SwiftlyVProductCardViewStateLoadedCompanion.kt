/*
 * Exposes a serializer() accessor for Loaded that returns the
 * SwiftlyVProductCardViewStateLoadedSerializer singleton directly, and only this module can
 * construct it.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded
import kotlinx.serialization.KSerializer

class SwiftlyVProductCardViewStateLoadedCompanion internal constructor() {
    public fun serializer(): KSerializer<Loaded> =
        SwiftlyVProductCardViewStateLoadedSerializer
}
