/*
 * Defines five composable item lambdas with a LazyItemScope receiver, each rendering one sample,
 * plus screenContent, an untracked ComposableLambda keyed 1888505504 around SwitchFunction2(1);
 * the file annotation names the JVM class that holds all of them, and each is created once when
 * that class initializes.
 */
@file:JvmName("ComposableSingletons\$SwiftlyGarneDorSampleScreenKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lazy2.SwitchFunction2
import app.samples.HorizontalListPreviewLambda15
import app.samples.GarneDorItem
import app.samples.GarneDorIdle
import app.samples.GarneDorLoadingItem
import app.samples.GarneDorIdleDecorator

internal val garneDorLoadingItemLambda: @Composable LazyItemScope.() -> Unit = { GarneDorLoadingItem() }

/**
 * Builds a GarneDorItem and calls it with this item scope as its argument.
 */
internal val garneDorItemLambda: @Composable LazyItemScope.() -> Unit = { GarneDorItem()(this) }

internal val garneDorItem2Lambda: @Composable LazyItemScope.() -> Unit = { GarneDorIdle() }

internal val rewardDecoratorItemLambda: @Composable LazyItemScope.() -> Unit = { GarneDorIdleDecorator() }

internal val lazyItemGarneDorPreviewLambda: @Composable LazyItemScope.() -> Unit = { with(HorizontalListPreviewLambda15()) { invoke() } }

@JvmField
val screenContent: ComposableLambda =
    composableLambdaInstance(1888505504, false, SwitchFunction2(1))
