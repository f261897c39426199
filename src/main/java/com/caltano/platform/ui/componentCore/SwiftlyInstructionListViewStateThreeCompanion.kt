/*
 * Returns SwiftlyInstructionListViewStateThreeSerializer as the KSerializer for Three through a
 * serializer() function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyInstructionListViewStateThreeCompanion {
    fun serializer(): KSerializer<SwiftlyInstructionListViewState.Three> {
        return SwiftlyInstructionListViewStateThreeSerializer
    }
}
