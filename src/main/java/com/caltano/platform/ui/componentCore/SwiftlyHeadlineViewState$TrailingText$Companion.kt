/*
 * Gives TrailingText a serializer() entry point that returns its shared serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class `SwiftlyHeadlineViewState$TrailingText$Companion` internal constructor() {
    public fun serializer(): KSerializer<SwiftlyHeadlineViewState.TrailingText> = `SwiftlyHeadlineViewState$TrailingText$$serializer`
}
