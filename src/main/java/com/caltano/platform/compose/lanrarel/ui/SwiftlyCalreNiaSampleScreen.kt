/*
 * Exposes one ComposableLambda for this sample screen, made by composableLambdaInstance from a
 * ThemeBindings(2) block with tracking off.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.airship.audience.ThemeBindings

object `ComposableSingletons$SwiftlyCalreNiaSampleScreenKt` {
@JvmField val lambda2: ComposableLambda = composableLambdaInstance(766072978, false, ThemeBindings(2))
}
