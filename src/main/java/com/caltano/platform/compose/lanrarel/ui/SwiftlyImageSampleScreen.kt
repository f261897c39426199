package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.ImagePreviewLambda

/**
 * Every use refers to this same instance and group key.
 */
val swiftlyImageSampleScreen = ComposableLambdaImpl(ImagePreviewLambda(), -717998254, false)
