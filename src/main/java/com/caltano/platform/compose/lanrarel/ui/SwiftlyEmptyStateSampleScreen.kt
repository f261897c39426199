package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.SwiftlyEmptyStatePreview

/**
 * One instance, shared by every caller of this sample screen.
 */
val swiftlyEmptyStateSampleScreen = ComposableLambdaImpl(SwiftlyEmptyStatePreview(), -2084030220, false)
