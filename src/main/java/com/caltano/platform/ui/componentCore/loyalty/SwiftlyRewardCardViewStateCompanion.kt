/*
 * Forwards to SwiftlyRewardCardViewState's own serializer() function, so callers get that type's
 * serializer through this class.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

class SwiftlyRewardCardViewStateCompanion {
    fun serializer(): KSerializer<SwiftlyRewardCardViewState> {
        return SwiftlyRewardCardViewState.serializer()
    }
}
