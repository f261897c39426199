@file:JvmName("SwiftlyStoreHoursSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.deals.di.RestrictedDealsNavigationDefinitions

/**
 * Wraps RestrictedDealsNavigationDefinitions(1) in one untracked ComposableLambda keyed
 * 1825443872, created once when the class loads, and re-exports that instance as sampleContent.
 */
internal val storeHoursSample: ComposableLambda =
    composableLambdaInstance(1825443872, false, RestrictedDealsNavigationDefinitions(1))

object `ComposableSingletons$SwiftlyStoreHoursSampleScreenKt` {
    @JvmField
    val sampleContent = storeHoursSample
}
