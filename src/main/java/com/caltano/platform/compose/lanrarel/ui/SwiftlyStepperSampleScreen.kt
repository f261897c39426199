@file:JvmName("SwiftlyStepperSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.dealslist.DealDetailsKoinModule

/**
 * Wraps DealDetailsKoinModule(2) in one untracked ComposableLambda keyed 1210580882, built once at
 * class load, and re-exports it as sampleContent.
 */
internal val stepperSample: ComposableLambda =
    composableLambdaInstance(1210580882, false, DealDetailsKoinModule(2))

object `ComposableSingletons$SwiftlyStepperSampleScreenKt` {
    @JvmField
    val sampleContent = stepperSample
}
