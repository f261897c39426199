/*
 * Wraps five page-indicator sample contents in untracked ComposableLambda instances, each with its
 * own fixed key, all created once when the file class initializes. The singleton object re-exports
 * only lazyListDemoContentLambda, as sampleContent.
 */
@file:JvmName("SwiftlyPageIndicatorSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.LazyListDemoContent
import app.samples.PageIndicatorArrowsSampleItem
import app.samples.PageIndicatorItem
import app.samples.PageIndicatorItem2
import app.samples.PageIndicatorSampleItem

internal val pageIndicatorSampleItemLambda: ComposableLambda =
    composableLambdaInstance(-1185045123, false, PageIndicatorSampleItem)

internal val pageIndicatorArrowsSampleItemLambda: ComposableLambda =
    composableLambdaInstance(1648033702, false, PageIndicatorArrowsSampleItem)

/**
 * Private, so code outside this file reaches it only through pageIndicatorItemLambda below.
 */
private val pageIndicatorItemContent: @Composable LazyItemScope.() -> Unit = { PageIndicatorItem() }
internal val pageIndicatorItemLambda: ComposableLambda =
    composableLambdaInstance(268248389, false, pageIndicatorItemContent)

internal val pageIndicatorItem2Lambda: ComposableLambda =
    composableLambdaInstance(-1111536924, false, PageIndicatorItem2())

internal val lazyListDemoContentLambda: ComposableLambda =
    composableLambdaInstance(133067570, false, LazyListDemoContent())

object `ComposableSingletons$SwiftlyPageIndicatorSampleScreenKt` {
    // Holds the same instance as lazyListDemoContentLambda; @JvmField makes it a static field on
    // the object, read without a getter.
    @JvmField
    val sampleContent: ComposableLambda = lazyListDemoContentLambda
}
