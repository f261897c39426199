/*
 * Wraps a new ReceiptPreview in one untracked ComposableLambda keyed -870881422, built once, and
 * re-exports that instance as sampleContent.
 */
@file:JvmName("SwiftlyReceiptSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.ReceiptPreview

internal val receiptSample: ComposableLambda =
    composableLambdaInstance(-870881422, false, ReceiptPreview())

object `ComposableSingletons$SwiftlyReceiptSampleScreenKt` {
    @JvmField
    val sampleContent = receiptSample
}
