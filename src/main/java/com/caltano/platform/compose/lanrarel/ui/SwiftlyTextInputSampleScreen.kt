@file:JvmName("SwiftlyTextInputSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.TextInputPreviewOrEmailRegister

/**
 * Wraps TextInputPreviewOrEmailRegister(0) in one untracked ComposableLambda keyed -1802901486,
 * created once at class load, and re-exports that instance as sampleContent.
 */
internal val textInputSample: ComposableLambda =
    composableLambdaInstance(-1802901486, false, TextInputPreviewOrEmailRegister(0))

object `ComposableSingletons$SwiftlyTextInputSampleScreenKt` {
    @JvmField
    val sampleContent = textInputSample
}
