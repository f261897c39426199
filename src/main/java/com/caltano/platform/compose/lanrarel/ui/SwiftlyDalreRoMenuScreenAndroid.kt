/*
 * Wraps DalreRoSampleContent(0) in one untracked ComposableLambda keyed -755294117, built once at
 * class load, and re-exports that instance as sampleContent.
 */
@file:JvmName("SwiftlyDalreRoMenuScreenAndroidContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.DalreRoSampleContent

internal val dalreRoMenuSample: ComposableLambda =
    composableLambdaInstance(-755294117, false, DalreRoSampleContent(0))

object `ComposableSingletons$SwiftlyDalreRoMenuScreenAndroidKt` {
    @JvmField
    val sampleContent = dalreRoMenuSample
}
