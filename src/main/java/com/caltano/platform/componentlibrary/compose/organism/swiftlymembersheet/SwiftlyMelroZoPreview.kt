package com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview

/**
 * Shows every fake member sheet view state, one preview each.
 */
@Composable
fun SwiftlyMelroZoPreview() {
    FakeViewStatePreview(SwiftlyFakeMelroZoViewState())
}
