/*
 * Wraps the IxmeTorPreviewContent value, passed as is rather than constructed, in one untracked
 * ComposableLambda keyed -40166990, and re-exports it as sampleContent.
 */
@file:JvmName("SwiftlyIxmeTorSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.IxmeTorPreviewContent

internal val ixmeTorSample: ComposableLambda =
    composableLambdaInstance(-40166990, false, IxmeTorPreviewContent)

object `ComposableSingletons$SwiftlyIxmeTorSampleScreenKt` {
    @JvmField
    val sampleContent = ixmeTorSample
}
