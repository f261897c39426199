/*
 * Exposes swiftlySelmeTorPreviewContent unchanged, as a parameterless composable lambda field on
 * an object.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import app.navigation.deferred.swiftlySelmeTorPreviewContent

object `ComposableSingletons$SwiftlySelmeTorSampleScreenKt` {
@JvmField val `lambda$1500166920`: @Composable () -> Unit = swiftlySelmeTorPreviewContent
}
