/*
 * Wraps two filter item samples and DealsListAndPhoneAuthFactory(1) in untracked ComposableLambda
 * instances, each created once at class initialization.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.deals.di.DealsListAndPhoneAuthFactory
import app.samples.SingleChoiceFilterItem
import app.samples.SingleChoiceFilterItem2

internal val singleChoiceFilterItemLambda: ComposableLambda =
    composableLambdaInstance(-610034363, false, SingleChoiceFilterItem())

internal val singleChoiceFilterItem2Lambda: ComposableLambda =
    composableLambdaInstance(330897454, false, SingleChoiceFilterItem2())

/**
 * Key -1626698566 and factory argument 1 are also used by screenContent in
 * ComposableSingletonsSwiftlySingleChoiceFilterSampleScreen.kt.
 */
internal val dealsListAndPhoneAuthLambda: ComposableLambda =
    composableLambdaInstance(-1626698566, false, DealsListAndPhoneAuthFactory(1))
