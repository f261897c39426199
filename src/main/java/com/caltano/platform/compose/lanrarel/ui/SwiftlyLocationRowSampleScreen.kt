package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di7.LoggingCheckerDefinitions

/**
 * A single shared instance; its block and key are set once here.
 */
val swiftlyLocationRowSampleScreen = ComposableLambdaImpl(LoggingCheckerDefinitions(2), -780883950, false)
