/*
 * Wraps three on-sale sample contents in untracked ComposableLambda instances created once at
 * class initialization. Only the NavigationRouterAndViewModelFactory(1) wrapper is re-exported, as
 * the object's sampleContent.
 */
@file:JvmName("SwiftlyOnSaleForYouSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.modules3.NavigationRouterAndViewModelFactory
import app.samples.OnSaleForYouItem
import app.samples.OnSaleForYouSample

internal val onSaleForYouSampleLambda: ComposableLambda =
    composableLambdaInstance(-410578609, false, OnSaleForYouSample())

/**
 * OnSaleForYouItem is passed as a value, not constructed, so this wrapper holds that one shared
 * reference.
 */
internal val onSaleForYouItemLambda: ComposableLambda =
    composableLambdaInstance(-1256791624, false, OnSaleForYouItem)

internal val navigationRouterAndViewModelLambda: ComposableLambda =
    composableLambdaInstance(-1008089020, false, NavigationRouterAndViewModelFactory(1))

object `ComposableSingletons$SwiftlyOnSaleForYouSampleScreenKt` {
    @JvmField
    val sampleContent = navigationRouterAndViewModelLambda
}
