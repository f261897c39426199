/*
 * Hands out the SwiftlyRewardCardViewStateContentAddedSerializer singleton as the Content.Added
 * serializer; every call returns that same object.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

class SwiftlyRewardCardViewStateContentAddedCompanion {
    fun serializer(): KSerializer<SwiftlyRewardCardViewState.Content.Added> {
        return SwiftlyRewardCardViewStateContentAddedSerializer
    }
}
