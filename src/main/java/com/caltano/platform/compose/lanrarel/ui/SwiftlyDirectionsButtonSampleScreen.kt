/*
 * Wraps a DirectionsButtonPreviewLambda instance in an untracked ComposableLambda, kept as a
 * top-level value.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.DirectionsButtonPreviewLambda

val swiftlyDirectionsButtonSampleScreen = composableLambdaInstance(1257245424, false, DirectionsButtonPreviewLambda())
