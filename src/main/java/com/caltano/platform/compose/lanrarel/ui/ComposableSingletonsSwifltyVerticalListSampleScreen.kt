package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.VerticalListSampleContent

/**
 * Single shared instance; the integer is this lambda's fixed group key.
 */
@JvmField
val verticalListSampleContent: ComposableLambdaImpl =
    ComposableLambdaImpl(VerticalListSampleContent(), -1280609052, false)
