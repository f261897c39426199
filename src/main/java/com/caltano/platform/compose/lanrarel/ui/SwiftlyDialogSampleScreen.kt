package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.sample.di.SampleDialogScreenLambda

/**
 * Created once at top level; false leaves change tracking off.
 */
val swiftlyDialogSampleScreen = ComposableLambdaImpl(SampleDialogScreenLambda(1), -1631376020, false)
