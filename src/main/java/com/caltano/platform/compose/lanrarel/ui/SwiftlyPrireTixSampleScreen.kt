package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.cart.koin.CartRouterAndPreviewLambda

/**
 * One shared instance; its block and key are both fixed here.
 */
val swiftlyPrireTixSampleScreen = ComposableLambdaImpl(CartRouterAndPreviewLambda(3), -445591790, false)
