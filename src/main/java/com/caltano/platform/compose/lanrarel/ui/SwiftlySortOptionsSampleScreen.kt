@file:JvmName("SwiftlySortOptionsSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.deals.di.DealDetailsSortAndSegmentsFactory

/**
 * Wraps DealDetailsSortAndSegmentsFactory(1) in one untracked ComposableLambda keyed -779577102,
 * created once when the class loads, and re-exports that instance as sampleContent.
 */
internal val sortOptionsSample: ComposableLambda =
    composableLambdaInstance(-779577102, false, DealDetailsSortAndSegmentsFactory(1))

object `ComposableSingletons$SwiftlySortOptionsSampleScreenKt` {
    @JvmField
    val sampleContent = sortOptionsSample
}
