/*
 * Returns SwiftlyInstructionListViewStateSevenSerializer as the KSerializer for Seven through a
 * serializer() function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyInstructionListViewStateSevenCompanion {
    fun serializer(): KSerializer<SwiftlyInstructionListViewState.Seven> {
        return SwiftlyInstructionListViewStateSevenSerializer
    }
}
