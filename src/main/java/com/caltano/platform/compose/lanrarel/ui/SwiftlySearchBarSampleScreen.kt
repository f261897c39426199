/*
 * Wraps SearchBarSampleLambda(0) in one untracked ComposableLambda keyed 280281170, built once at
 * class load, and re-exports it as screenContent.
 */
@file:JvmName("SwiftlySearchBarSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.SearchBarSampleLambda

internal val searchBarSample: ComposableLambda =
    composableLambdaInstance(280281170, false, SearchBarSampleLambda(0))

object `ComposableSingletons$SwiftlySearchBarSampleScreenKt` {
    @JvmField
    val screenContent = searchBarSample
}
