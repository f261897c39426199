/*
 * Wraps a TextTablePreviewLambda instance in a ComposableLambda once, at file load, and exposes
 * that wrapper as sampleContent on a singleton object.
 */
@file:JvmName("SwiftlyTextTableSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.samples.TextTablePreviewLambda

val textTableSampleLambda: ComposableLambda = composableLambdaInstance(1631021970, false, TextTablePreviewLambda())

object `ComposableSingletons$SwiftlyTextTableSampleScreenKt` {
    @JvmField
    val sampleContent = textTableSampleLambda
}
