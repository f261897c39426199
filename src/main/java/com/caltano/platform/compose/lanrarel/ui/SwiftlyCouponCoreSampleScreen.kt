/*
 * Exposes one untracked ComposableLambda built from VideoPlayerFactoryLambda(2), as an object
 * field created once when the object loads.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.deferred.VideoPlayerFactoryLambda

object `ComposableSingletons$SwiftlyCouponCoreSampleScreenKt` {
@JvmField val `lambda$681432710`: ComposableLambda = composableLambdaInstance(-1208946510, false, VideoPlayerFactoryLambda(2))
}
