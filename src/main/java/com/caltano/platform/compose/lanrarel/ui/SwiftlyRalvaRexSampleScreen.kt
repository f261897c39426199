/*
 * Wraps a RalvaRexPreviewContent instance, created once at file load, in a ComposableLambda and
 * exposes that same wrapper as sampleContent on a singleton.
 */
@file:JvmName("SwiftlyRalvaRexSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import app.compose.address.RalvaRexPreviewContent

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val ralvaRexSampleLambda: ComposableLambda =
    composableLambdaInstance(-1224974024, false, RalvaRexPreviewContent())

object `ComposableSingletons$SwiftlyRalvaRexSampleScreenKt` {
    @JvmField
    val sampleContent = ralvaRexSampleLambda
}
