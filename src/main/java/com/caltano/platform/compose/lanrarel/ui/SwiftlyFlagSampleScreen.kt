package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.cart.koin.CartViewModelFactory

/**
 * The key is constant, so this sample's group identity never shifts.
 */
val swiftlyFlagSampleScreen = ComposableLambdaImpl(CartViewModelFactory(2), -506327964, false)
