package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import app.cart.koin.CheckoutConfigAndFlyerPreview

/**
 * Created once at top level with change tracking disabled.
 */
val swiftlyElreNixSampleScreen = composableLambdaInstance(-360373774, false, CheckoutConfigAndFlyerPreview(1))
