package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di7.BrimeLioCashbackDefinitions

/**
 * Built once at top level; tracking is off for this lambda.
 */
val swiftlyItemCardSampleScreen = ComposableLambdaImpl(BrimeLioCashbackDefinitions(1), -663031178, false)
