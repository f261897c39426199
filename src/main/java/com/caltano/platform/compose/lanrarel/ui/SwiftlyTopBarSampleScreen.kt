/*
 * Wraps a TopBarPreviewContent instance in a ComposableLambda created once at file load, and
 * exposes that same wrapper as sampleContent on a singleton object.
 */
@file:JvmName("SwiftlyTopBarSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.samples.TopBarPreviewContent

val topBarSampleLambda: ComposableLambda = composableLambdaInstance(-724983296, false, TopBarPreviewContent())

object `ComposableSingletons$SwiftlyTopBarSampleScreenKt` {
    @JvmField
    val sampleContent = topBarSampleLambda
}
