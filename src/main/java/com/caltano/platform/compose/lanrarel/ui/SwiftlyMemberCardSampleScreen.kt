package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lazy.dispatch.CashbackInteractorBindings

/**
 * One shared instance whose key and block are fixed here.
 */
val swiftlyMemberCardSampleScreen = ComposableLambdaImpl(CashbackInteractorBindings(1), 477122536, false)
