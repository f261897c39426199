/*
 * Holds one untracked ComposableLambda built from a new ImagePreviewLambda, created once when its
 * object loads.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.ImagePreviewLambda

object `ComposableSingletons$SwiftlyImageSampleScreenKt` {
@JvmField val lambda2: ComposableLambda = composableLambdaInstance(-717998254, false, ImagePreviewLambda())
}
