/*
 * Wraps Prop65OrViewModelLambda(0) in one untracked ComposableLambda keyed 898936376, built once,
 * and re-exports that same instance as sampleContent.
 */
@file:JvmName("SwiftlyProp65SampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.Prop65OrViewModelLambda

internal val prop65Sample: ComposableLambda =
    composableLambdaInstance(898936376, false, Prop65OrViewModelLambda(0))

object `ComposableSingletons$SwiftlyProp65SampleScreenKt` {
    @JvmField
    val sampleContent = prop65Sample
}
