@file:JvmName("SwiftlyPipsSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.LazyColumnEmptyLambda
import app.samples.LazyItemSpacer
import app.samples.PipsItem
import app.samples.SwiftlyPipsPreviews

/**
 * Fixed key and untracked body; every caller shares this instance.
 */
internal val pipsItemLambda: ComposableLambda =
    composableLambdaInstance(476429007, false, PipsItem())

/**
 * Keep this key stable so remembered state survives.
 */
internal val lazyItemSpacerLambda: ComposableLambda =
    composableLambdaInstance(1208843576, false, LazyItemSpacer())

/**
 * Created once at load, never rebuilt.
 */
internal val swiftlyPipsPreviewsLambda: ComposableLambda =
    composableLambdaInstance(320806039, false, SwiftlyPipsPreviews())

/**
 * Untracked, like the other lambdas here.
 */
internal val lazyColumnEmptyLambda: ComposableLambda =
    composableLambdaInstance(280427460, false, LazyColumnEmptyLambda())

object `ComposableSingletons$SwiftlyPipsSampleScreenKt` {
    @JvmField
    val sampleContent = lazyColumnEmptyLambda
}
