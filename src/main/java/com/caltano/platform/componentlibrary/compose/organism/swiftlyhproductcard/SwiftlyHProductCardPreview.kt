package com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview

/**
 * Shows every fake horizontal product card view state, one preview each.
 */
@Composable
fun SwiftlyHProductCardPreview() {
    FakeViewStatePreview(SwiftlyFakeHProductCardViewState())
}
