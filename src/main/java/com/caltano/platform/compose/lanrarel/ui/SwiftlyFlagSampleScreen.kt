/*
 * Builds an untracked ComposableLambda from CartViewModelFactory(2) and shows it inside
 * SampleScreen for Component.SwiftlyFlag.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caltano.platform.compose.lanrarel.Component
import app.cart.koin.CartViewModelFactory

val swiftlyFlagSampleScreen = composableLambdaInstance(-506327964, false, CartViewModelFactory(2))

/**
 * The current composer and 0 are passed by hand because ComposableLambda's invoke takes them.
 */
@Composable
internal fun SwiftlyFlagSampleScreen() = SampleScreen(Component.SwiftlyFlag) { swiftlyFlagSampleScreen(currentComposer, 0) }
