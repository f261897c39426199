/*
 * Returns SwiftlyInstructionListViewStateTwoSerializer as the KSerializer for Two through a
 * serializer() function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyInstructionListViewStateTwoCompanion {
    fun serializer(): KSerializer<SwiftlyInstructionListViewState.Two> {
        return SwiftlyInstructionListViewStateTwoSerializer
    }
}
