/*
 * Exposes FederatedContentFunction directly, unwrapped, as a parameterless composable lambda field
 * on an object.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import app.samples.FederatedContentFunction

object `ComposableSingletons$SwiftlyHProductCardSampleScreenKt` {
@JvmField val lambda2: @Composable () -> Unit = FederatedContentFunction
}
