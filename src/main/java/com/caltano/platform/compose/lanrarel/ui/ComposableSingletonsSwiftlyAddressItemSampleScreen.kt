package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.BannerModuleSamplesFactory

/**
 * Built once at file load and reused by every composition.
 */
@JvmField
val addressItemSampleContent: ComposableLambdaImpl =
    ComposableLambdaImpl(BannerModuleSamplesFactory(0, 0.toByte()), 267106642, false)
