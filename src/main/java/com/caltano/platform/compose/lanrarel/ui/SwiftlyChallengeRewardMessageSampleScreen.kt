package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.RewardMessagePreview

/**
 * The integer is this lambda's group key; false turns change tracking off.
 */
val swiftlyChallengeRewardMessageSampleScreen = ComposableLambdaImpl(RewardMessagePreview(), -1368966126, false)
