/*
 * Exposes serializer(), which returns the shared Rewards serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

class SwiftlyVerticalListViewStateRewardsCompanion {
    fun serializer(): KSerializer<SwiftlyVerticalListViewState.Rewards> = SwiftlyVerticalListViewStateRewardsSerializer
}
