package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import app.cart.koin.CartRouterAndPreviewLambda

/**
 * One shared instance; its block and key are both fixed here.
 */
val swiftlyPrireTixSampleScreen = composableLambdaInstance(-445591790, false, CartRouterAndPreviewLambda(3))
