package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.BannerListViewModelFactory

@JvmField
val addressCardSampleContent: ComposableLambdaImpl =
    ComposableLambdaImpl(BannerListViewModelFactory(0), 1557490546, false)
