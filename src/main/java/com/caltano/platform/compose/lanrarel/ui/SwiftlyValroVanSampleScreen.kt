package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.ValroVanSampleOrCashoutApi

/**
 * A constant key keeps this sample's group stable between recompositions.
 */
val swiftlyValroVanSampleScreen = ComposableLambdaImpl(ValroVanSampleOrCashoutApi(0), 1666647826, false)
