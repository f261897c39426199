/*
 * Holds one untracked ComposableLambda built from the imported definitions class with the argument
 * 1, created once when its object loads.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di7.PostHogCashbackDefinitions

object `ComposableSingletons$SwiftlyItemCardSampleScreenKt` {
@JvmField val lambda2: ComposableLambda = composableLambdaInstance(-663031178, false, PostHogCashbackDefinitions(1))
}
