package com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview

/**
 * Shows every fake product core view state, one preview each.
 */
@Composable
fun SwiftlyIxmeTorPreview() {
    FakeViewStatePreview(SwiftlyFakeIxmeTorViewState())
}
