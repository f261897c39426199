package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.cart.koin.CheckoutConfigAndFlyerPreview

/**
 * Created once at top level with change tracking disabled.
 */
val swiftlyElreNixSampleScreen = ComposableLambdaImpl(CheckoutConfigAndFlyerPreview(1), -360373774, false)
