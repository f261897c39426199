@file:JvmName("SwiftlyStoreLocatorSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.StoreLocatorSample

/**
 * Wraps the StoreLocatorSample value, passed as is rather than constructed, in one untracked
 * ComposableLambda keyed 446887570, and re-exports it as sampleContent.
 */
internal val storeLocatorSample: ComposableLambda =
    composableLambdaInstance(446887570, false, StoreLocatorSample)

object `ComposableSingletons$SwiftlyStoreLocatorSampleScreenKt` {
    @JvmField
    val sampleContent = storeLocatorSample
}
