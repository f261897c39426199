/*
 * Wraps ProgramEligibilityOrMessagesViewModelLambda(0) in one untracked ComposableLambda keyed
 * -239431254, created once at class initialization.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.ProgramEligibilityOrMessagesViewModelLambda

internal val programEligibilitySample: ComposableLambda =
    composableLambdaInstance(-239431254, false, ProgramEligibilityOrMessagesViewModelLambda(0))
