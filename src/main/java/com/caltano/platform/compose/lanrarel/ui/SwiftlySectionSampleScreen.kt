/*
 * Wraps PreviewOrCashOutFactory(1, 0.toByte()) in one untracked ComposableLambda keyed 1377895954,
 * built once, and re-exports that instance as screenContent.
 */
@file:JvmName("SwiftlySectionSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewOrCashOutFactory

internal val sectionSample: ComposableLambda =
    composableLambdaInstance(1377895954, false, PreviewOrCashOutFactory(1, 0.toByte()))

object `ComposableSingletons$SwiftlySectionSampleScreenKt` {
    @JvmField
    val screenContent = sectionSample
}
