package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.HorizontalListSampleContent

/**
 * One instance with a constant key; the block is fixed at initialization.
 */
val swiftlyHorizontalListSampleScreen = ComposableLambdaImpl(HorizontalListSampleContent(), 1966718008, false)
