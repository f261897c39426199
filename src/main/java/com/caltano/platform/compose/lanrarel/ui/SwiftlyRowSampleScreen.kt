/*
 * Wraps a new RowPreviewLambda in one untracked ComposableLambda keyed 1769551410, built once, and
 * re-exports that instance as screenContent.
 */
@file:JvmName("SwiftlyRowSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.RowPreviewLambda

internal val rowSample: ComposableLambda =
    composableLambdaInstance(1769551410, false, RowPreviewLambda())

object `ComposableSingletons$SwiftlyRowSampleScreenKt` {
    @JvmField
    val screenContent = rowSample
}
