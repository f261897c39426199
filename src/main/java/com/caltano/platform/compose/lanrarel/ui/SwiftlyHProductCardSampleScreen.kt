package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.FederatedContentFunction

/**
 * Created once; its constant key keeps its group identity stable.
 */
val swiftlyHProductCardSampleScreen = ComposableLambdaImpl(FederatedContentFunction(0), 2112384974, false)
