/*
 * Wraps a new SpacerItem in a top-level, untracked ComposableLambdaImpl.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.SpacerItem

val swiftlyFixedSizeImageCarouselSampleScreen = ComposableLambdaImpl(-1077572636, false, SpacerItem())
