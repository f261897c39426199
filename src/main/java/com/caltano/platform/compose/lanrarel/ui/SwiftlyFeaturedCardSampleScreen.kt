package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.account.beans.DispatcherOrLazyColumnContent

/**
 * Created once; every use shares this instance and its key.
 */
val swiftlyFeaturedCardSampleScreen = ComposableLambdaImpl(DispatcherOrLazyColumnContent(1), 1986205696, false)
