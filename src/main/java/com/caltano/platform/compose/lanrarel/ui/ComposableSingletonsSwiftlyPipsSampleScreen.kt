/*
 * Wraps four pips sample contents in untracked ComposableLambda instances created once at class
 * initialization. Three are anonymous composable functions with a LazyItemScope receiver, and one
 * is a LazyColumnEmptyLambda instance. The singleton object re-exports lazyColumnEmptyLambda as
 * sampleContent.
 */
@file:JvmName("SwiftlyPipsSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.LazyColumnEmptyLambda
import app.samples.HorizontalListPreviewLambda6
import app.samples.PageRailNoSpin
import app.samples.SwiftlyPipsPreviews

internal val pipsItemLambda: ComposableLambda =
    composableLambdaInstance(476429007, false, @Composable fun LazyItemScope.() { PageRailNoSpin() })

/**
 * Builds a HorizontalListPreviewLambda6 and calls its invoke with that instance as the receiver.
 */
internal val lazyItemSpacerLambda: ComposableLambda =
    composableLambdaInstance(1208843576, false, @Composable fun LazyItemScope.() { with(HorizontalListPreviewLambda6()) { invoke() } })

internal val swiftlyPipsPreviewsLambda: ComposableLambda =
    composableLambdaInstance(320806039, false, @Composable fun LazyItemScope.() { SwiftlyPipsPreviews() })

internal val lazyColumnEmptyLambda: ComposableLambda =
    composableLambdaInstance(280427460, false, LazyColumnEmptyLambda())

object `ComposableSingletons$SwiftlyPipsSampleScreenKt` {
    @JvmField
    val sampleContent = lazyColumnEmptyLambda
}
