@file:JvmName("SwiftlySelectionSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.TransactionDetailsModule

/**
 * Wraps TransactionDetailsModule(0) in one untracked ComposableLambda keyed 1045428530, built once
 * at class load, and re-exports it as screenContent.
 */
internal val selectionSample: ComposableLambda =
    composableLambdaInstance(1045428530, false, TransactionDetailsModule(0))

object `ComposableSingletons$SwiftlySelectionSampleScreenKt` {
    @JvmField
    val screenContent = selectionSample
}
