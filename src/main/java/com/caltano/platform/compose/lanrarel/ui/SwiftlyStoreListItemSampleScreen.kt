@file:JvmName("SwiftlyStoreListItemSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.deals.di.DealsHomeDefinitions

/**
 * Wraps DealsHomeDefinitions(1) in one untracked ComposableLambda keyed -578528782, created once
 * when the class loads, and re-exports that instance as sampleContent.
 */
internal val storeListItemSample: ComposableLambda =
    composableLambdaInstance(-578528782, false, DealsHomeDefinitions(1))

object `ComposableSingletons$SwiftlyStoreListItemSampleScreenKt` {
    @JvmField
    val sampleContent = storeListItemSample
}
