/*
 * Wraps CashbackBalanceViewModelFactory(0) in one untracked ComposableLambda keyed -171704316,
 * created once at class load, and re-exports that instance as screenContent.
 */
@file:JvmName("SwiftlySelectSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.CashbackBalanceViewModelFactory

internal val selectSample: ComposableLambda =
    composableLambdaInstance(-171704316, false, CashbackBalanceViewModelFactory(0))

object `ComposableSingletons$SwiftlySelectSampleScreenKt` {
    @JvmField
    val screenContent = selectSample
}
