/*
 * Holds one untracked ComposableLambda built from LoggingCheckerDefinitions(2), as an object field
 * created once when the object loads.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di7.LoggingCheckerDefinitions

object `ComposableSingletons$SwiftlyLocationRowSampleScreenKt` {
@JvmField val lambda2: ComposableLambda = composableLambdaInstance(-780883950, false, LoggingCheckerDefinitions(2))
}
