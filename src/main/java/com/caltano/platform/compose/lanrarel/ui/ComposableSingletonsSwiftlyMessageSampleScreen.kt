package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import app.samples.SwiftlyMessagePreviews

object `ComposableSingletons$SwiftlyMessageSampleScreenKt` {
/**
 * Built once at load and shared by every use.
 */
@JvmField val sampleContent: @Composable () -> Unit = { SwiftlyMessagePreviews() }
}
