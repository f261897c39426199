/*
 * Wraps VerticalListSampleContent once, at file load, in an untracked composable lambda that every
 * caller shares.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.VerticalListSampleContent

@JvmField
val verticalListSampleContent: ComposableLambda =
    composableLambdaInstance(-1280609052, false, VerticalListSampleContent())
