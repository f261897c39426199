/*
 * Wraps the shared swiftlyBackgroundPreviewContent value once, at file load, in an untracked
 * composable lambda that callers reuse.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.factories.swiftlyBackgroundPreviewContent

@JvmField
val backgroundSampleContent: ComposableLambda =
    composableLambdaInstance(640379680, false, swiftlyBackgroundPreviewContent)
