/*
 * Returns SwiftlyInstructionListViewStateSixSerializer as the KSerializer for Six through a
 * serializer() function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyInstructionListViewStateSixCompanion {
    fun serializer(): KSerializer<SwiftlyInstructionListViewState.Six> {
        return SwiftlyInstructionListViewStateSixSerializer
    }
}
