package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlinePreview

/**
 * A shared instance, built once.
 */
object `ComposableSingletons$SwiftlyHeadlineSampleScreenKt` {
@JvmField val lambda2: @Composable () -> Unit = { SwiftlyHeadlinePreview() }
}
