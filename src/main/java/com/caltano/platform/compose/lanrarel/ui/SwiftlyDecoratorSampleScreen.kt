/*
 * Keeps one untracked ComposableLambda on an object, built from SampleScreenLambda with the
 * arguments 1 and a zero byte.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.sample.di.SampleScreenLambda

object `ComposableSingletons$SwiftlyDecoratorSampleScreenKt` {
@JvmField val `lambda$349881525`: ComposableLambda = composableLambdaInstance(-1670622638, false, SampleScreenLambda(1, 0.toByte()))
}
