/*
 * Keeps the headline sample as one parameterless composable lambda on an object. The lambda calls
 * SwiftlyHeadlinePreview with 0 and the current composer, both passed explicitly.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlinePreviewKt.SwiftlyHeadlinePreview

/**
 * A shared instance, built once.
 */
object `ComposableSingletons$SwiftlyHeadlineSampleScreenKt` {
@JvmField val lambda2: @Composable () -> Unit = { SwiftlyHeadlinePreview(0, currentComposer) }
}
