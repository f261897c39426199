package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.ChallengeRewardBadgePreview

/**
 * Created once at top level, so every screen use shares this instance.
 */
val swiftlyChallengeRewardBadgeSampleScreen = ComposableLambdaImpl(ChallengeRewardBadgePreview(), 1763424218, false)
