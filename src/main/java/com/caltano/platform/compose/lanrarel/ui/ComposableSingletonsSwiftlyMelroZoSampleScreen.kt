package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import app.samples.SwiftlyMelroZoPreviewLambda6

object `ComposableSingletons$SwiftlyMelroZoSampleScreenKt` {
/**
 * Built once at load and shared by every use.
 */
@JvmField val sampleContent: @Composable () -> Unit = { SwiftlyMelroZoPreviewLambda6()() }
}
