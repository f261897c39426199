/*
 * Builds an untracked ComposableLambda from CheckoutConfigAndFlyerPreview(1) and shows it inside
 * SampleScreen for Component.SwiftlyElreNix.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caltano.platform.compose.lanrarel.Component
import app.cart.koin.CheckoutConfigAndFlyerPreview

val swiftlyElreNixSampleScreen = composableLambdaInstance(-360373774, false, CheckoutConfigAndFlyerPreview(1))

/**
 * ComposableLambda's invoke takes a composer and an int, so both are passed by hand here.
 */
@Composable
internal fun SwiftlyElreNixSampleScreen() = SampleScreen(Component.SwiftlyElreNix) { swiftlyElreNixSampleScreen(currentComposer, 0) }
