/*
 * Holds one no-argument composable lambda that creates a SwiftlyAddressCardPreviewLambda10 on each
 * call and then invokes it.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import app.samples.SwiftlyAddressCardPreviewLambda10

object `ComposableSingletons$SwiftlyAddressCardSampleScreenKt` {
@JvmField
val addressCardSampleContent: @Composable () -> Unit =
    { SwiftlyAddressCardPreviewLambda10()() }
}
