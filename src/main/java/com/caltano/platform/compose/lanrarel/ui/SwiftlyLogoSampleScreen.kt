package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lazy.dispatch.AdActivityBindings

/**
 * Created once; false leaves this lambda's change tracking off.
 */
val swiftlyLogoSampleScreen = ComposableLambdaImpl(AdActivityBindings(1), -1170542170, false)
