package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.navigation.deferred.ProductGridViewModelFactory

/**
 * The key and block are set once here, with tracking left off.
 */
val swiftlySelmeTorSampleScreen = ComposableLambdaImpl(ProductGridViewModelFactory(1), -2086483200, false)
