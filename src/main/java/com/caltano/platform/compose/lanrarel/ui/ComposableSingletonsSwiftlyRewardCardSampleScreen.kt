/*
 * Wraps six reward-card sample contents in ComposableLambda instances, each untracked and keyed by
 * its own fixed number, all created once when the file class initializes. Only the skeleton sample
 * is an inline anonymous function; the rest are instances from app.samples. The singleton object
 * re-exports lazyListScreenContentLambda under the name screenContent.
 */
@file:JvmName("SwiftlyRewardCardSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.LazyListScreenContent
import app.samples.LockedRewardCardItem
import app.samples.RewardCardRowLambda
import app.samples.RewardCardSample
import app.samples.RewardCardSampleItem
import app.samples.RewardCardSkeletonSample

/**
 * Takes a LazyItemScope receiver, the receiver type of lazy list item content.
 */
internal val rewardCardSkeletonSampleLambda: ComposableLambda =
    composableLambdaInstance(-1861899959, false, @Composable fun LazyItemScope.() { RewardCardSkeletonSample() })

internal val rewardCardRowLambda: ComposableLambda =
    composableLambdaInstance(-1730669006, false, RewardCardRowLambda())

internal val rewardCardSampleLambda: ComposableLambda =
    composableLambdaInstance(907190033, false, RewardCardSample())

internal val lockedRewardCardItemLambda: ComposableLambda =
    composableLambdaInstance(-749918224, false, LockedRewardCardItem())

internal val rewardCardSampleItemLambda: ComposableLambda =
    composableLambdaInstance(1887940815, false, RewardCardSampleItem())

internal val lazyListScreenContentLambda: ComposableLambda =
    composableLambdaInstance(-1730403650, false, LazyListScreenContent())

object `ComposableSingletons$SwiftlyRewardCardSampleScreenKt` {
    @JvmField
    val screenContent = lazyListScreenContentLambda
}
