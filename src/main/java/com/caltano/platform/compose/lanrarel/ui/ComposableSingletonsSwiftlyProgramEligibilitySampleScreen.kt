/*
 * Wraps a receiverless lambda that shows ProgramEligibilityPreview in one untracked
 * ComposableLambda keyed -239431254, and re-exports that same instance as sampleContent.
 */
@file:JvmName("SwiftlyProgramEligibilitySampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.ProgramEligibilityPreview

internal val programEligibilitySample: ComposableLambda =
    composableLambdaInstance(-239431254, false, @Composable { ProgramEligibilityPreview() })

object `ComposableSingletons$SwiftlyProgramEligibilitySampleScreenKt` {
    @JvmField
    val sampleContent = programEligibilitySample
}
