package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di3.ShopperAddressRepositoryFactory

/**
 * Tracking is off; the wrapped block is fixed when this val initializes.
 */
val swiftlyFilterOptionsSampleScreen = ComposableLambdaImpl(ShopperAddressRepositoryFactory(2), -834474638, false)
