package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.airship.audience.ThemeBindings

/**
 * A fixed key gives this sample a stable group across recompositions.
 */
val swiftlyCalreNiaSampleScreen = ComposableLambdaImpl(ThemeBindings(2), 766072978, false)
