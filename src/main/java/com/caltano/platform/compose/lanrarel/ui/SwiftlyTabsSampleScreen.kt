@file:JvmName("SwiftlyTabsSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.TabsSampleFunction

/**
 * Wraps the TabsSampleFunction value, passed without being constructed, in one untracked
 * ComposableLambda keyed -1517173568, and re-exports it as sampleContent.
 */
internal val tabsSample: ComposableLambda =
    composableLambdaInstance(-1517173568, false, TabsSampleFunction)

object `ComposableSingletons$SwiftlyTabsSampleScreenKt` {
    @JvmField
    val sampleContent = tabsSample
}
