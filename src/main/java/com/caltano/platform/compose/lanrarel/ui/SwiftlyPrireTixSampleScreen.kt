/*
 * Builds an untracked ComposableLambda from CartRouterAndPreviewLambda(3) and shows it inside
 * SampleScreen for Component.SwiftlyPrireTix.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caltano.platform.compose.lanrarel.Component
import app.cart.koin.CartRouterAndPreviewLambda

val swiftlyPrireTixSampleScreen = composableLambdaInstance(-445591790, false, CartRouterAndPreviewLambda(3))

/**
 * The current composer and 0 are passed by hand because ComposableLambda's invoke takes them.
 */
@Composable
internal fun SwiftlyPrireTixSampleScreen() = SampleScreen(Component.SwiftlyPrireTix) { swiftlyPrireTixSampleScreen(currentComposer, 0) }
