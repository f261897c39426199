/*
 * Wraps a composable lambda that calls SwiftlyEmptyStatePreview in an untracked ComposableLambda,
 * kept at top level.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.SwiftlyEmptyStatePreview

val swiftlyEmptyStateSampleScreen = composableLambdaInstance(-2084030220, false, @Composable { SwiftlyEmptyStatePreview() })
