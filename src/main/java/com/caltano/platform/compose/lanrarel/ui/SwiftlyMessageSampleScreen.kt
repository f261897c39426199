/*
 * Wraps a new SwiftlyMessagePreviews instance in one untracked ComposableLambda keyed -933731246,
 * built once.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.SwiftlyMessagePreviews

internal val messageSample: ComposableLambda =
    composableLambdaInstance(-933731246, false, SwiftlyMessagePreviews())
