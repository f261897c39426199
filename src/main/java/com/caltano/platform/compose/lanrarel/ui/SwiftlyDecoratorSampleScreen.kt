package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.sample.di.SampleScreenLambda

/**
 * The block takes an Int and a Byte, both fixed here at construction.
 */
val swiftlyDecoratorSampleScreen = ComposableLambdaImpl(SampleScreenLambda(1, 0.toByte()), -1670622638, false)
