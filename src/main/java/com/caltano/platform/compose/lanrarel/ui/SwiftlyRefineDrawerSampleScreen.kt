package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.NavigationRouterFactory

/**
 * Untracked and shared; changing the key resets its remembered state.
 */
internal val refineDrawerSample: ComposableLambda =
    composableLambdaInstance(-960367355, false, NavigationRouterFactory(0))
