/*
 * Gives ViewAll a serializer() entry point that returns its shared serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class `SwiftlyHeadlineViewState$ViewAll$Companion` internal constructor() {
    public fun serializer(): KSerializer<SwiftlyHeadlineViewState.ViewAll> = `SwiftlyHeadlineViewState$ViewAll$$serializer`
}
