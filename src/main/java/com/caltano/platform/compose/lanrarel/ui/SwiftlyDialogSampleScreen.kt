/*
 * Keeps one untracked ComposableLambda on an object, built from SampleDialogScreenLambda(1) once,
 * when the object loads.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.sample.di.SampleDialogScreenLambda

object `ComposableSingletons$SwiftlyDialogSampleScreenKt` {
@JvmField val lambda2: ComposableLambda = composableLambdaInstance(-1631376020, false, SampleDialogScreenLambda(1))
}
