/*
 * Provides four LazyItemScope item lambdas for the full-width image samples, plus one screen
 * lambda that lays out a fill-size LazyColumn filled by DispatchFunction(2). The item fields reach
 * their sample in four different ways: through with and invoke, by a direct reference, by a plain
 * call, or by invoking a built object on the scope.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.samples.FullWidthImageItem
import app.samples.FullWidthImageItem2
import app.samples.FullWidthImageItem3
import app.samples.FullWidthImageItem4
import app.ui.state.DispatchFunction

object `ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt` {
@JvmField val firstSampleItem: @Composable LazyItemScope.() -> Unit = { with(FullWidthImageItem3()) { invoke() } }
/**
 * Holds FullWidthImageItem4 itself rather than a new lambda that wraps it.
 */
@JvmField val secondSampleItem: @Composable LazyItemScope.() -> Unit = FullWidthImageItem4
@JvmField val thirdSampleItem: @Composable LazyItemScope.() -> Unit = { FullWidthImageItem() }
@JvmField val fourthSampleItem: @Composable LazyItemScope.() -> Unit = { FullWidthImageItem2()(this) }
@JvmField val lambda1: @Composable () -> Unit = { LazyColumn(Modifier.fillMaxSize()) { DispatchFunction(2)(this) } }
}
