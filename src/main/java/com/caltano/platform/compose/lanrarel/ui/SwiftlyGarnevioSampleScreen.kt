package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.navigation.deferred.BriveTecFactoryFunction

/**
 * A single shared instance with a constant key, so its group identity stays stable.
 */
val swiftlyGarnevioSampleScreen = ComposableLambdaImpl(BriveTecFactoryFunction(2), -1038695438, false)
