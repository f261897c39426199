/*
 * Wraps a composable lambda that calls RewardMessagePreview in an untracked ComposableLambda, kept
 * as a top-level value.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.RewardMessagePreview

val swiftlyChallengeRewardMessageSampleScreen = composableLambdaInstance(-1368966126, false, @Composable { RewardMessagePreview() })
