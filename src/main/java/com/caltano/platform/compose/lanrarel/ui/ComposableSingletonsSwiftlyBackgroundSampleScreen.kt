package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di.factories.SearchHistoryDefinition

/**
 * Created once at file load; false leaves this wrapper untracked.
 */
@JvmField
val backgroundSampleContent: ComposableLambdaImpl =
    ComposableLambdaImpl(SearchHistoryDefinition(1), 640379680, false)
