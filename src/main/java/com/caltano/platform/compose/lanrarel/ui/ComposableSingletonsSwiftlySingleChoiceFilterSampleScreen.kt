package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.deals.di.DealsListAndPhoneAuthFactory
import app.samples.SingleChoiceFilterItem
import app.samples.SingleChoiceFilterItem2

object `ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt` {
/**
 * Three lambdas, built once and shared by every caller.
 */
@JvmField val singleChoiceFilterSample1: @Composable LazyItemScope.() -> Unit = { SingleChoiceFilterItem() }

@JvmField val singleChoiceFilterSample2: @Composable LazyItemScope.() -> Unit = { SingleChoiceFilterItem2()(this) }

/**
 * Created once at load and shared by every caller; untracked and keyed by its own fixed number.
 */
@JvmField val screenContent: ComposableLambda =
    composableLambdaInstance(-1626698566, false, DealsListAndPhoneAuthFactory(1))
}
