/*
 * Hands out the SwiftlyRewardCardViewStateContentActivatingSerializer singleton as the
 * Content.Activating serializer; every call returns that same object.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

class SwiftlyRewardCardViewStateContentActivatingCompanion {
    fun serializer(): KSerializer<SwiftlyRewardCardViewState.Content.Activating> {
        return SwiftlyRewardCardViewStateContentActivatingSerializer
    }
}
