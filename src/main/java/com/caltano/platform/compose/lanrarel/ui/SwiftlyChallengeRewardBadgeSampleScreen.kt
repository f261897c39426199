/*
 * Wraps a ChallengeRewardBadgePreview instance in an untracked ComposableLambda. The JvmName line
 * sets the JVM class that holds this value.
 */
@file:JvmName("SwiftlyChallengeRewardBadgeSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.ChallengeRewardBadgePreview

val swiftlyChallengeRewardBadgeSampleScreen = composableLambdaInstance(1763424218, false, ChallengeRewardBadgePreview())
