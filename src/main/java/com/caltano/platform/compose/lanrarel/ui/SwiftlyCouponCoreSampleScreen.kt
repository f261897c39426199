package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.navigation.deferred.VideoPlayerFactoryLambda

/**
 * A single shared instance; tracking is off and the block is set once.
 */
val swiftlyCouponCoreSampleScreen = ComposableLambdaImpl(VideoPlayerFactoryLambda(2), -1208946510, false)
