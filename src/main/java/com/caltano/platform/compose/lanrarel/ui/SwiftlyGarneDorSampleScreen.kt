/*
 * Wraps six GarneDor sample contents in untracked ComposableLambda instances. Each has a fixed key
 * and is created once when the file class initializes; no object here re-exports any of them.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lazy2.SwitchFunction2
import app.samples.LazyItemGarneDorPreview
import app.samples.GarneDorItem
import app.samples.GarneDorItem2
import app.samples.GarneDorLoadingItem
import app.samples.RewardDecoratorItem

internal val garneDorLoadingItemLambda: ComposableLambda =
    composableLambdaInstance(1757009195, false, GarneDorLoadingItem())

internal val garneDorItemLambda: ComposableLambda =
    composableLambdaInstance(1888240148, false, GarneDorItem())

internal val garneDorItem2Lambda: ComposableLambda =
    composableLambdaInstance(231131891, false, GarneDorItem2())

internal val rewardDecoratorItemLambda: ComposableLambda =
    composableLambdaInstance(-1425976366, false, RewardDecoratorItem())

internal val lazyItemGarneDorPreviewLambda: ComposableLambda =
    composableLambdaInstance(1211882673, false, LazyItemGarneDorPreview())

/**
 * Uses key 1888505504 and SwitchFunction2(1), the same key and argument as screenContent in
 * ComposableSingletonsSwiftlyGarneDorSampleScreen.kt.
 */
internal val switchFunction2Lambda: ComposableLambda =
    composableLambdaInstance(1888505504, false, SwitchFunction2(1))
