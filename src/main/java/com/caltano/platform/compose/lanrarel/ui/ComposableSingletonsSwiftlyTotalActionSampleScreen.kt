/*
 * Defines total-action sample blocks. Only totalActionLambda3, built around DiModuleLambda(1), is
 * exposed as sampleContent.
 */
@file:JvmName("SwiftlyTotalActionSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.compose3.DiModuleLambda

import app.samples.SkeletonItem
import app.samples.TotalActionItem

val totalActionLambda1: ComposableLambda = composableLambdaInstance(1697692925, false, TotalActionItem())
/**
 * Stays a plain LazyItemScope extension lambda, not wrapped by composableLambdaInstance, so
 * callers need a lazy item scope to invoke it.
 */
val totalActionLambda2: @Composable LazyItemScope.() -> Unit = { SkeletonItem() }
val totalActionLambda3: ComposableLambda = composableLambdaInstance(-783373006, false, DiModuleLambda(1))

object `ComposableSingletons$SwiftlyTotalActionSampleScreenKt` {
    @JvmField
    val sampleContent = totalActionLambda3
}
