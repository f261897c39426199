/*
 * Holds four map pin item lambdas and one sample content lambda. Each item lambda is a
 * LazyItemScope extension that calls one sample. The content lambda lays out a fill-size
 * LazyColumn and fills it by invoking MultiActionLambda(1) on the list scope.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.deferred.bj.MultiActionLambda
import app.samples.MapPinItem
import app.samples.MapPinTextItem
import app.samples.PinStandard
import app.samples.PinStandardTextFocused

object `ComposableSingletons$SwiftlyMapPinSampleScreenKt` {
@JvmField val `lambda-1`: @Composable LazyItemScope.() -> Unit = { MapPinItem() }
/**
 * Builds MapPinTextItem first, then invokes it with the item scope as its argument.
 */
@JvmField val `lambda-2`: @Composable LazyItemScope.() -> Unit = { MapPinTextItem()(this) }
@JvmField val `lambda-3`: @Composable LazyItemScope.() -> Unit = { PinStandard() }
@JvmField val `lambda-4`: @Composable LazyItemScope.() -> Unit = { PinStandardTextFocused() }
@JvmField val sampleContent: @Composable () -> Unit = { LazyColumn(Modifier.fillMaxSize()) { MultiActionLambda(1)(this) } }
}
